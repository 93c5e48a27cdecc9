package app.ui.history;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.dradaza.ui.player.activities.EmbedActivity;

import java.util.Collections;
import java.util.List;

import databinding.ItemHistoryBinding;
import de.MediaHelper;
import hosts.HostResolver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import manager.SettingsManager;
import repository.MediaRepository;
import responses.MediaResponse;
import streams.StreamSource;

/**
 * The watch-history list: one row per title watched. A play tap's media goes to
 * {@link PlayClickObserver}, which reads the adapter's context, settings and host resolver through the
 * static accessors here and plays through the row's {@link ViewHolder}.
 */
public class WatchingHistoryAdapter extends RecyclerView.Adapter<WatchingHistoryAdapter.ViewHolder> {

    private final Context context;

    private final SettingsManager settingsManager;

    private final MediaRepository mediaRepository;

    private final List<History> historyList;

    /**
     * The resolver of the hosted link being played; each play replaces it.
     */
    private HostResolver hostResolver;

    public WatchingHistoryAdapter(Context context, SettingsManager settingsManager, MediaRepository mediaRepository,
                                  List<History> historyList) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.mediaRepository = mediaRepository;
        this.historyList = historyList;
    }

    public static Context getContext(WatchingHistoryAdapter adapter) {
        return adapter.context;
    }

    public static SettingsManager getSettingsManager(WatchingHistoryAdapter adapter) {
        return adapter.settingsManager;
    }

    public static HostResolver getHostResolver(WatchingHistoryAdapter adapter) {
        return adapter.hostResolver;
    }

    public static void setHostResolver(WatchingHistoryAdapter adapter, HostResolver hostResolver) {
        adapter.hostResolver = hostResolver;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        History history = historyList.get(position);
        holder.binding.title.setText(history.getTitle());
        holder.binding.rootLayout.setOnClickListener(v -> getMedia(history)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayClickObserver(holder, history)));
    }

    /**
     * The row's title, fetched by the row's type (movie "0", serie "1" or "anime"), as a one-item response; a
     * serie's or anime's with the videos of the row's episode (its id the row's episodeTmdb, as the player's
     * saveWatchHistory stores it).
     */
    private Observable<MediaResponse> getMedia(History history) {
        String apiKey = settingsManager.getSettings().getApiKey();
        Observable<Media> media = "1".equals(history.getType()) ? mediaRepository.getSerie(history.getId(), apiKey)
                : "anime".equals(history.getType()) ? mediaRepository.getAnime(history.getId(), apiKey)
                : mediaRepository.getMovie(history.getId(), apiKey);
        return media.map(item -> new MediaResponse(Collections.singletonList(
                "0".equals(history.getType()) ? item : new StreamSource(item, history.getEpisodeTmdb()).getMedia())));
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    /**
     * A row of the list, and the adapter it belongs to.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final WatchingHistoryAdapter adapter;

        private final ItemHistoryBinding binding;

        public ViewHolder(WatchingHistoryAdapter adapter, ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }

        public static ItemHistoryBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }

        /**
         * Opens link in the embed screen.
         */
        public static void startEmbed(ViewHolder holder, String link) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            holder.adapter.context.startActivity(intent);
        }

        /**
         * Plays link, the stream of video index of the response's first media, in the app's player
         * with the type of the history row and, for an episode, the row's episode (id, name, number,
         * position and season, as the player's saveWatchHistory stores them).
         */
        public static void startStream(ViewHolder holder, MediaResponse response, History history, int index, String link) {
            Media media = response.getMedia().get(0);
            MediaHelper mediaHelper = MediaHelper.create(String.valueOf(media.getId()), null,
                    media.getVideos().get(index).getServer(), history.getType(), media.getTitle(), link, media.getPosterPath(),
                    null, history.getEpisodeNumber() == null ? null : Integer.valueOf(history.getEpisodeNumber()),
                    history.getSeasonNumber(), history.getEpisodeTmdb(), history.getSerieTmdb(), history.getEpisodeName(),
                    history.getSeasonNumber(), history.getEpisodePosition(), history.getEpisodeTmdb(), media.getPremium(),
                    null, null, media.getTmdbId(), media.getPosterPath(), null, null,
                    media.getGenreName(), media.getImdbExternalId(), media.getVoteAverage());
            Intent intent = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, mediaHelper);
            holder.adapter.context.startActivity(intent);
        }
    }
}
