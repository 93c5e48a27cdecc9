package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import fg.PlayerListener;
import manager.SettingsManager;

/**
 * A list in the player's streams panel, one text row per stream; subclasses say what a row reads.
 */
public abstract class StreamLabelAdapter<T> extends RecyclerView.Adapter<StreamLabelAdapter.ViewHolder> {

    private List<T> streams = new ArrayList<>();

    private IntConsumer onStreamClick;

    /**
     * Shows streams in place of the ones shown before. The listener, settings and context the player hands
     * over are not used by a row yet.
     */
    public void setStreams(List<T> streams, PlayerListener playerListener, SettingsManager settingsManager,
            Context context) {
        this.streams = streams;
        notifyDataSetChanged();
    }

    /** What a tapped row does, given the row's position. */
    public void setOnStreamClick(IntConsumer onStreamClick) {
        this.onStreamClick = onStreamClick;
    }

    /** The text of the row of item, at position. */
    protected abstract String label(T item, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.label.setText(label(streams.get(position), position));
        if (onStreamClick != null) {
            holder.label.setOnClickListener(v -> onStreamClick.accept(holder.getAdapterPosition()));
        }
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
