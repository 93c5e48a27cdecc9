/*
 * Lists related titles as MediaViewHolder rows that show only the title, so each row gets the
 * placeholder picture. addItems copies the items in, stores the player listener and redraws; a
 * tapped row sends its item's type and id to that listener.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fg.PlayerListener;
import related.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The related or suggested titles of the current media in the player's related panel.
 */
public class RelatedMediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {

    private final List<MediaItem> items = new ArrayList<>();

    /**
     * Set by addItems together with the items, so a row, which exists only after addItems, always
     * finds it set.
     */
    private PlayerListener playerListener;

    /** Shows items in place of the ones shown before. */
    public void addItems(List<MediaItem> items, PlayerListener playerListener, Context context) {
        this.items.clear();
        this.items.addAll(items);
        this.playerListener = playerListener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MediaViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.bind(item.getTitle(), null);
        holder.itemView.setOnClickListener(v -> playerListener.onMediaClicked(item.getType(), item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
