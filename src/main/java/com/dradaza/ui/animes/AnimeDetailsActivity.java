package com.dradaza.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dradaza.R;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.dradaza.ui.viewmodels.AnimeViewModel;

import dagger.android.AndroidInjection;
import de.MediaHelper;
import episodes.Episode;
import hosts.HostResolver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;
import responses.StreamResponse;

/**
 * Screen showing the details of an anime and its episodes.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public AuthRepository authRepository;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public Boolean deviceFlag;
    public SharedPreferences sharedPreferences;
    public TokenManager tokenManager;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public MediaRepository mediaRepository;
    public Boolean featureFlag;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo installedApplicationInfo;

    /**
     * The resolver of the hosted episode link being played; each play replaces it.
     */
    private HostResolver streamResolver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anime_details);
        // Every details screen gets its item under "movie", as the notification service hands it.
        Media anime = (Media) getIntent().getSerializableExtra("movie");
        AnimeViewModel animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        Button playButton = findViewById(R.id.playButton);
        // The play control shows once the anime has a watch-history row, and plays that row's episode (its
        // id is the row's episodeTmdb, as the player's saveWatchHistory stores it).
        mediaRepository.getWatchHistory(String.valueOf(anime.getId())).observe(this, history -> {
            playButton.setVisibility(history == null ? View.GONE : View.VISIBLE);
            playButton.setOnClickListener(v -> animeViewModel.getEpisodeStream(history.getEpisodeTmdb())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SourceSelectionCallback(this, history, anime)));
        });
    }

    public static HostResolver getStreamResolver(AnimeDetailsActivity activity) {
        return activity.streamResolver;
    }

    public static void setStreamResolver(AnimeDetailsActivity activity, HostResolver streamResolver) {
        activity.streamResolver = streamResolver;
    }

    /**
     * Plays the link of the first video of the response's episode in the app's player.
     */
    public static void startPlayer(AnimeDetailsActivity activity, History history, StreamResponse item, Media media) {
        startPlayerWithUrl(activity, item.getEpisodes().get(0).getVideos().get(0).getLink(), history, item, media);
    }

    /**
     * Plays url, a stream of the response's episode of the anime media, in the app's player; the season
     * (whose id the player's saveWatchHistory stores as the row's seasonNumber) and the episode's place in it
     * come from history.
     */
    public static void startPlayerWithUrl(AnimeDetailsActivity activity, String url, History history, StreamResponse item, Media media) {
        Episode episode = item.getEpisodes().get(0);
        MediaHelper mediaHelper = MediaHelper.create(String.valueOf(media.getId()), null,
                episode.getVideos().get(0).getServer(), "anime", episode.getName(), url, episode.getStillPath(),
                null, Integer.parseInt(episode.getEpisodeNumber()), history.getSeasonNumber(), String.valueOf(episode.getId()),
                String.valueOf(media.getId()), episode.getName(), history.getSeasonNumber(), history.getEpisodePosition(),
                String.valueOf(episode.getId()), media.getPremium(), episode.getVideos().get(0).getSeason(), null,
                media.getTmdbId(), media.getPosterPath(), episode.getTmdbId(), episode.getType(),
                media.getGenreName(), media.getImdbExternalId(), media.getVoteAverage());
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, mediaHelper);
        activity.startActivity(intent);
    }
}
