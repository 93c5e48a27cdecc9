package adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dradaza.data.local.entity.Media;

/**
 * Tells the paged media lists of the player which entries are the same title (same id).
 */
public final class MediaDiff extends DiffUtil.ItemCallback<Media> {

    @Override
    public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
