/*
 * Shows Media titles page by page as poster rows and passes a tap on a row to the PlayerListener
 * as the title's type and id. MediaDiff decides which rows changed between lists, and
 * MediaViewHolder builds and fills each row. MediaDetailsHelper and ChromecastHelper extend it
 * with the same behaviour.
 */
package fg;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import adapters.MediaDiff;
import adapters.MediaViewHolder;

import com.dradaza.data.local.entity.Media;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * The titles of a genre picked in the player's panels, page by page: poster and title. The movie, series and
 * related panels use it under their own names.
 */
public class SuggestionAdapter extends PagedListAdapter<Media, MediaViewHolder> {

    /**
     * The listener is the only constructor argument kept; the others are accepted and not stored.
     */
    private final PlayerListener playerListener;

    public SuggestionAdapter(Context context, PlayerListener playerListener, AuthManager authManager, SettingsManager settingsManager,
                             AdsManager adsManager, TokenManager tokenManager, MediaRepository mediaRepository) {
        // The paged list uses MediaDiff to work out which rows were added, removed or changed when
        // a new list arrives.
        super(new MediaDiff());
        this.playerListener = playerListener;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MediaViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = getItem(position);
        // getItem returns null for a position whose page is not loaded yet, and such a row is not
        // bound.
        if (media != null) {
            holder.bind(media.getTitle(), media.getPosterPath());
            // The lambda captures this media, so each bind replaces the holder's listener with one
            // for the title now shown.
            holder.itemView.setOnClickListener(v -> playerListener.onMediaClicked(media.getType(), media.getId()));
        }
    }
}
