package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import fg.PlayerListener;
import manager.SettingsManager;
import streams.StreamSource;

/**
 * List of the sources under a stream source in the player's streams panel, one numbered row per
 * source.
 */
public class DownloadController extends RecyclerView.Adapter<DownloadController.ViewHolder> {

    private List<StreamSource> streams = new ArrayList<>();

    private PlayerListener playerListener;

    private SettingsManager settingsManager;

    private Context context;

    public void setStreams(List<StreamSource> streams, PlayerListener playerListener,
            SettingsManager settingsManager, Context context) {
        this.streams = streams;
        this.playerListener = playerListener;
        this.settingsManager = settingsManager;
        this.context = context;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.label.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return streams == null ? 0 : streams.size();
    }

    /**
     * One row: the number of the source.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView label;

        ViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
