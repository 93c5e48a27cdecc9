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
import videos.VideoStream;

/**
 * List of a media's video streams in the player's streams panel, one row per stream: its server
 * and language.
 */
public class RatingController extends RecyclerView.Adapter<RatingController.ViewHolder> {

    private List<VideoStream> streams = new ArrayList<>();

    private PlayerListener playerListener;

    private SettingsManager settingsManager;

    private Context context;

    public void setStreams(List<VideoStream> streams, PlayerListener playerListener,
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
        VideoStream stream = streams.get(position);
        holder.label.setText(stream.getServer() + " - " + stream.getLang());
    }

    @Override
    public int getItemCount() {
        return streams == null ? 0 : streams.size();
    }

    /**
     * One row: the label of the stream.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView label;

        ViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
