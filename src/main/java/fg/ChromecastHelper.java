package fg;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.data.local.entity.Media;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Paged list of the series of the genre picked in the player, one title per row.
 */
public class ChromecastHelper extends PagedListAdapter<Media, ChromecastHelper.ViewHolder> {

    private static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final Context context;

    private final PlayerListener playerListener;

    private final AuthManager authManager;

    private final SettingsManager settingsManager;

    private final AdsManager adsManager;

    private final TokenManager tokenManager;

    private final MediaRepository mediaRepository;

    private final MediaRepository resumeRepository;

    public ChromecastHelper(Context context, PlayerListener playerListener, AuthManager authManager,
            SettingsManager settingsManager, AdsManager adsManager, TokenManager tokenManager,
            MediaRepository mediaRepository, MediaRepository resumeRepository) {
        super(DIFF);
        this.context = context;
        this.playerListener = playerListener;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.adsManager = adsManager;
        this.tokenManager = tokenManager;
        this.mediaRepository = mediaRepository;
        this.resumeRepository = resumeRepository;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = getItem(position);
        holder.title.setText(media != null ? media.getTitle() : null);
    }

    /**
     * One row: the title of the media.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        ViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
