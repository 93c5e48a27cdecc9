package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.dradaza.data.local.entity.Media;

import fg.PlayerListener;
import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;

/**
 * The titles of the genre picked in the player's related panel, page by page: poster and title.
 */
public class RelatedAdapter extends PagedListAdapter<Media, MediaViewHolder> {

    public RelatedAdapter(Context context, PlayerListener playerListener, AuthManager authManager, SettingsManager settingsManager,
                          AdsManager adsManager, SharedPreferences sharedPreferences) {
        super(new MediaDiff());
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MediaViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        Media media = getItem(position);
        if (media != null) {
            holder.bind(media.getTitle(), media.getPosterPath());
        }
    }
}
