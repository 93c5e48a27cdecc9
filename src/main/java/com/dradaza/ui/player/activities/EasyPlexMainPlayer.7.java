package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import c7.j_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.dradaza.R;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.genres.Genre;
import com.dradaza.ui.player.views.UIControllerView;
import com.startapp.sdk.adsbase.StartAppAd;
import controller.ControllerListener;
import controller.PlayerUiController;
import download.DownloadHelper;
import episodes.EpisodeItem;
import helpers.Constants;
import helpers.ImageLoaderFactory;
import media.MediaHelper;
import repository.ApiRepository;
import repository.ResumeRepository;
import seasonlist.EpisodeListHelper;
import seasonlist.SeasonsAdapter;
import seasons.EpisodeList;
import selection.TrackSelectorHelper;
import spinner.SeasonSpinnerAdapter;
import state.PlayerControls;
import state.PlayerStateManager;
import storage.MediaDetailsRepository;
import storage.MediaRepository;
import storage.SessionStore;
import tracks.ResumeTracker;
import tracks.TrackList;
import videos.VideoStream;
import widgets.EpisodeAdapter;
import widgets.PlayerListener;
import widgets.RatingController;
import widgets.SpecialsAdapter;
import widgets.SuggestionAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import lj.k_2;

import org.jetbrains.annotations.NotNull;

import z9.b_2;

/**
 * Player screen that picks a stream source, plays media, counts down to the next episode at the
 * end and initialises the configured interstitial network.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements ControllerListener, PlayerListener,
        DialogInterface.OnDismissListener {
    public String streamUrl;
    public MaxInterstitialAd maxInterstitialAd;
    public ExoPlayer exoPlayer;
    public CountDownTimer countDownTimer;
    public MediaHelper currentMedia;
    public String mediaGenre;
    public StartAppAd startAppAd;
    public InterstitialAd interstitialAd;
    public b_2 streamExtractor;
    public SeasonsAdapter seasonsAdapter;
    public PlayerStateManager playerStateManager;
    public PlayerControls playerControls;
    public ResumeTracker resumeTracker;
    public TrackSelectorHelper trackSelectorHelper;
    public EpisodeListHelper episodeListHelper;
    public PlayerUiController playerUiController;
    public DownloadHelper analytics;
    public MediaRepository mediaRepository;
    public MediaDetailsRepository mediaDetailsRepository;
    public SessionStore sessionStore;
    public SharedPreferences.Editor preferencesEditor;
    public SeasonSpinnerAdapter seasonSpinnerAdapter;
    public ApiRepository apiService;
    public ResumeRepository resumeRepository;
    public EpisodeAdapter episodeAdapter;
    public SpecialsAdapter specialsAdapter;
    public SuggestionAdapter suggestionAdapter;
    public RatingController ratingController;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    public UIControllerView uiControllerView;
    public String currentStreamName;
    public boolean adShown = false;
    /**
     * The activity serves as its own PlayerListener.
     */
    public PlayerListener playerListener = this;

    public final void setupControls2() {
        binding.skipButton.setOnClickListener(this::clickSkipButton);
        binding.skipView.setVisibility(View.VISIBLE);
        binding.closeSkipView.setOnClickListener(this::hideSkipView);
        apiService.getGenres().v(ck.a_2.b()).o(kj.b_2.c()).d(new GenresObserver(this));
    }

    @Override
    public void onControlsVisibilityChanged(boolean visible) {
        // Hides the skip view on every visibility change, whether the controls appear or
        // disappear.
        binding.skipView.setVisibility(View.GONE);
    }

    /**
     * Plays the first video of the media straight away, without the quality picker or extractor.
     */
    public final void playFirstStream(Media media) {
        if (binding.endScreen.getVisibility() == View.VISIBLE) {
            binding.endScreen.setVisibility(View.GONE);
        }
        // Each pass overwrites mediaGenre, so only the last genre's name is kept. An empty genre
        // list leaves the previous value in place.
        Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            mediaGenre = iterator.next().getName();
        }
        String backdropPath = media.getBackdropPath();
        // Requires at least one video, because the server, link and HLS flag all come from index
        // 0. An empty list throws IndexOutOfBoundsException.
        playMediaItem(currentMedia = MediaHelper.create(media.getTmdbId(), null, media.getVideos().get(0).getServer(),
                "0", media.getTitle(), media.getVideos().get(0).getLink(), backdropPath, null, null, null, null, null,
                null, null, null, null, null, media.getVideos().get(0).getHls(), null, media.getPosterPath(), null,
                getPlayerState().getMode(), getPlayerState().getPlayerOrigin(), mediaGenre, null, media.getPremium()));
    }

    /**
     * Decides what happens when playback ends: finish the task, advance to the next episode, or go
     * back.
     */
    @Override
    public void onPlaybackCompleted() {
        // When the stored preference still holds its default value, the whole task is finished
        // instead of moving on to another episode.
        if (preferences.getString(preferenceKey, defaultPreferenceValue).equals(defaultPreferenceValue)) {
            finishAffinity();
        } else if (getPlayerState().getMediaType().equals("1")) {
            apiService.getSerieSeasons(getPlayerState().getSeasonId(), settings.getSettings().getApiToken())
                    .v(ck.a_2.b())
                    .o(kj.b_2.c())
                    .f()
                    .d(new k_2<EpisodeList>() {
                        @Override
                        public void a(@NotNull Throwable th) {
                            onBackPressed();
                        }

                        @Override
                        public void c(@NotNull EpisodeList episodeList) {
                            // Advances only when the stored position is not the last index and the
                            // episode name at that position still equals the stored name. With 10
                            // episodes, position 9 goes back, and position 3 with a matching name
                            // plays index 4.
                            if (getPlayerState().getEpisodePosition() != episodeList.getEpisodes().size() - 1
                                    && getPlayerState().getEpisodeName().equals(episodeList.getEpisodes()
                                    .get(getPlayerState().getEpisodePosition()).getName())) {
                                int nextEpisodeIndex = getPlayerState().getEpisodePosition() + 1;
                                playNextEpisode(episodeList, nextEpisodeIndex);
                            } else {
                                onBackPressed();
                            }
                        }

                        @Override
                        public void b(@NotNull mj.c_2 disposable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else if (getPlayerState().getMediaType().equals("anime")) {
            // Same rule as the series branch, but it uses the anime seasons endpoint and the anime
            // playback path.
            apiService.getAnimeSeasons(getPlayerState().getSeasonId(), settings.getSettings().getApiToken())
                    .v(ck.a_2.b())
                    .o(kj.b_2.c())
                    .f()
                    .d(new k_2<EpisodeList>() {
                        @Override
                        public void a(@NotNull Throwable th) {
                            onBackPressed();
                        }

                        @Override
                        public void c(@NotNull EpisodeList episodeList) {
                            if (getPlayerState().getEpisodePosition() != episodeList.getEpisodes().size() - 1
                                    && getPlayerState().getEpisodeName().equals(episodeList.getEpisodes()
                                    .get(getPlayerState().getEpisodePosition()).getName())) {
                                int nextEpisodeIndex = getPlayerState().getEpisodePosition() + 1;
                                playNextAnimeEpisode(episodeList, nextEpisodeIndex);
                            } else {
                                onBackPressed();
                            }
                        }

                        @Override
                        public void b(@NotNull mj.c_2 disposable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Shows the loader and hides the episode panels until the season list arrives, then counts
     * down to the next episode.
     */
    public final void showNextEpisodeCountdown() {
        binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
        binding.nextEpisodeLayout.setVisibility(View.GONE);
        binding.nextEpisodeInfoLayout.setVisibility(View.GONE);

        // Always queries series seasons, even for anime.
        apiService.getSerieSeasons(getPlayerState().getSeasonId(), settings.getSettings().getApiToken())
                .v(ck.a_2.b())
                .o(kj.b_2.c())
                .f()
                .d(new k_2<EpisodeList>() {
                    @Override
                    public void a(@NotNull Throwable th) {
                        onBackPressed();
                    }

                    @Override
                    public void c(@NotNull EpisodeList episodeList) {
                        // The end-of-list test uses the stored position, but the next episode is
                        // then found by name. Each name match starts its own timer, and
                        // countDownTimer keeps only the last one started.
                        if (getPlayerState().getEpisodePosition() != episodeList.getEpisodes().size() - 1) {
                            for (int i = 0; i < episodeList.getEpisodes().size(); i++) {
                                if (getPlayerState().getEpisodeName().equals(episodeList.getEpisodes().get(i).getName())) {
                                    final int nextEpisodeIndex = i + 1;
                                    // The timer setting is in seconds. A value of 10 gives a 10000
                                    // ms countdown ticking every 1000 ms, and the next episode
                                    // plays when it finishes.
                                    countDownTimer = new CountDownTimer(settings.getSettings().getNextEpisodeTimer() * 1000, 1000L) {

                                        @Override
                                        public void onFinish() {
                                            playNextEpisode(episodeList, nextEpisodeIndex);
                                        }

                                        @Override
                                        @SuppressLint("SetTextI18n")
                                        public void onTick(long millisUntilFinished) {
                                            // Integer division drops the fraction, so 9500 ms left
                                            // shows as "9 s".
                                            binding.nextEpisodeTimer.setText("Próximo em : " + millisUntilFinished / 1000L + " s");
                                            binding.nextEpisodeSeason.setText("Temporada" + getPlayerState().getSeasonNumber());
                                            // A null overview is replaced with an empty string in
                                            // the shared list entry, so later ticks and readers
                                            // see "" rather than null.
                                            if (episodeList.getEpisodes().get(nextEpisodeIndex).getOverview() == null) {
                                                episodeList.getEpisodes().get(nextEpisodeIndex).setOverview("");
                                            }
                                            if (episodeList.getEpisodes().get(nextEpisodeIndex).getVoteAverage() != null) {
                                                // The vote average is a string on a 10-point scale,
                                                // halved for the five-star bar. For example, "8.4"
                                                // gives 4.2 stars. A non-numeric string makes
                                                // parseFloat throw.
                                                binding.nextEpisodeRating.setRating(Float.parseFloat(episodeList.getEpisodes().get(nextEpisodeIndex).getVoteAverage()) / 2.0F);
                                                binding.nextEpisodeRatingText.setText(String.valueOf(episodeList.getEpisodes().get(nextEpisodeIndex).getVoteAverage()));
                                            } else {
                                                // A missing rating shows zero stars and the text
                                                // "0".
                                                binding.nextEpisodeRating.setRating(Float.parseFloat(String.valueOf(0)) / 2.0F);
                                                binding.nextEpisodeRatingText.setText(String.valueOf(0));
                                            }
                                            binding.nextEpisodeOverview.setText(episodeList.getEpisodes().get(nextEpisodeIndex).getOverview());

                                            // An empty still path is treated like a missing one,
                                            // and both views fall back to the default placeholder
                                            // from settings.
                                            if (episodeList.getEpisodes().get(nextEpisodeIndex).getStillPath() != null
                                                    && !episodeList.getEpisodes().get(nextEpisodeIndex).getStillPath().isEmpty()
                                            ) {
                                                ImageLoaderFactory.with(getApplicationContext()).asBitmap()
                                                        .load(episodeList.getEpisodes().get(nextEpisodeIndex).getStillPath()).centerCrop()
                                                        .placeholder(R.drawable.placehoder_episodes)
                                                        .diskCacheStrategy(j_2.a)
                                                        .transition(j7.g_2.j())
                                                        .into(binding.nextEpisodeThumbnail);

                                                ImageLoaderFactory.with(getApplicationContext()).asBitmap()
                                                        .load(episodeList.getEpisodes().get(nextEpisodeIndex).getStillPath()).centerCrop()
                                                        .diskCacheStrategy(j_2.a)
                                                        .into(binding.nextEpisodeBackdrop);
                                            } else {
                                                ImageLoaderFactory.with(getApplicationContext()).asBitmap()
                                                        .load(settings.getSettings().getDefaultPlaceholder()).centerCrop()
                                                        .placeholder(R.drawable.placehoder_episodes)
                                                        .diskCacheStrategy(j_2.a)
                                                        .transition(j7.g_2.j())
                                                        .into(binding.nextEpisodeThumbnail);

                                                ImageLoaderFactory.with(getApplicationContext()).asBitmap()
                                                        .load(settings.getSettings().getDefaultPlaceholder()).centerCrop()
                                                        .diskCacheStrategy(j_2.a)
                                                        .into(binding.nextEpisodeBackdrop);
                                            }

                                            // Every tick rewrites the whole panel, and the loader
                                            // is swapped for the episode layout from the first
                                            // tick on.
                                            binding.nextEpisodeName.setText("EP" + episodeList.getEpisodes().get(nextEpisodeIndex).getEpisodeNumber() + " : " + episodeList.getEpisodes().get(nextEpisodeIndex).getName());
                                            binding.nextEpisodeHint.setVisibility(View.GONE);
                                            binding.nextEpisodeLoader.setVisibility(View.GONE);
                                            binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                                            binding.nextEpisodeInfoLayout.setVisibility(View.VISIBLE);
                                        }
                                    }.start();
                                }
                            }
                        } else {
                            // On the last episode there is nothing to count down to, so the player
                            // closes.
                            onBackPressed();
                        }
                    }

                    @Override
                    public void b(@NotNull mj.c_2 disposable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onTracksLoaded(TrackList trackList) {
        for (MediaHelper mediaItem : trackList.getItems()) {
            // Every track gets its resolved stream before it is used, replacing any value set
            // earlier.
            mediaItem.setResolvedStream(resolveStream(mediaItem));
        }
    }

    /**
     * Same loader setup as showNextEpisodeCountdown, but episodes come through the view model.
     * Each call adds another observer tied to this activity's lifecycle.
     */
    public final void observeNextEpisodes() {
        binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
        binding.nextEpisodeLayout.setVisibility(View.GONE);
        binding.nextEpisodeInfoLayout.setVisibility(View.GONE);
        mediaViewModel.loadEpisodes(getPlayerState().getSeasonId(), settings.getSettings().getApiToken());
        mediaViewModel.episodesLiveData.observe(this, this::onNextEpisodesLoaded);
    }

    @Override
    public void onPlayerReady() {
        super.onPlayerReady();
        hideOverlay(mediaHelper);
        // The mode counts as active only when it equals 1.
        getPlayerState().setModeActive(getPlayerState().getMode() == 1);
    }

    @SuppressLint("StaticFieldLeak")
    public final void pickStreamQuality(Media media) {
        int i = 0;
        // adShown is cleared here and is set again only by initOptionalAds.
        adShown = false;
        // Playback is paused and the controller hidden before any dialog or stream switch, so
        // nothing keeps playing behind it.
        pausePlayer();
        hideControllerView();
        if (binding.endScreen.getVisibility() == View.VISIBLE) {
            binding.endScreen.setVisibility(View.GONE);
        }
        // Picker mode 1 lists every video as "server - lang". Any other value skips the choice and
        // uses the first video.
        if (settings.getSettings().getQualityPicker() == 1) {
            String[] streamQualities = new String[media.getVideos().size()];
            for (; i < media.getVideos().size(); i++) {
                streamQualities[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
            dialog.setTitle(getString(R.string.select_qualities));
            dialog.setCancelable(true);
            // The tapped index matches streamQualities, which is built in the same order as
            // media.getVideos().
            dialog.setItems(streamQualities, (dialogInterface, which) -> onQualitySelected(media, dialogInterface, which));
            dialog.show();
        } else {
            String link = media.getVideos().get(0).getLink();
            String server = media.getVideos().get(0).getServer();
            int hls = media.getVideos().get(0).getHls();
            Iterator<Genre> iterator = media.getGenres().iterator();
            while (iterator.hasNext()) {
                mediaGenre = iterator.next().getName();
            }
            // Embedded videos open in EmbedActivity with the raw link, and currentMedia is not
            // changed on that path.
            if (media.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(this, EmbedActivity.class);
                intent.putExtra("link", link);
                startActivity(intent);
            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                streamExtractor = new b_2(this);
                // A custom user agent is applied only when it is non-null and non-empty.
                if (settings.getSettings().getUserAgent() != null && !settings.getSettings().getUserAgent().isEmpty()) {
                    streamExtractor.h(settings.getSettings().getUserAgent());
                }
                streamExtractor.i(Constants.EXTRACTOR_KEY);
                streamExtractor.g(new b_2.a_2() {
                    private void onQualityPicked(Media selectedMedia, String selectedServer, ArrayList list, int selectedHls,
                                                 DialogInterface dialogInterface, int which) {
                        currentMedia = MediaHelper.create(String.valueOf(selectedMedia.getId()),
                                String.valueOf(selectedMedia.getId()), selectedServer, "0", selectedMedia.getTitle(),
                                ((ba.a_2) list.get(which)).h(), selectedMedia.getBackdropPath(), null, null, null, null,
                                null, null, null, null, null, null, selectedHls, null, selectedMedia.getPosterPath(),
                                selectedMedia.getImdbExternalId(), getPlayerState().getMode(),
                                getPlayerState().getPlayerOrigin(), mediaGenre, null, selectedMedia.getPremium());
                        playMediaItem(currentMedia);
                    }

                    @Override
                    public void a(ArrayList<ba.a_2> list, boolean multipleQualities) {
                        int j = 0;
                        // With several qualities the user chooses from a dialog. A null list only
                        // shows a toast, and nothing plays.
                        if (multipleQualities) {
                            if (list != null) {
                                CharSequence[] qualities = new CharSequence[list.size()];
                                for (; j < list.size(); j++) {
                                    qualities[j] = list.get(j).b();
                                }
                                AlertDialog.Builder qualityDialog = new AlertDialog.Builder(EasyPlexMainPlayer.this,
                                        R.style.MyAlertDialogTheme);
                                qualityDialog.setTitle(EasyPlexMainPlayer.this.getString(R.string.select_qualities));
                                qualityDialog.setCancelable(true);
                                // The chosen index points into list, since qualities was filled in
                                // the same order.
                                qualityDialog.setItems(qualities,
                                        (dialogInterface, which) -> onQualityPicked(media, server, list, hls, dialogInterface, which));
                                qualityDialog.show();
                            } else {
                                Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A single-quality result always plays the first entry of list.
                            currentMedia = MediaHelper.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                                    server, "0", media.getTitle(), list.get(0).h(), media.getBackdropPath(), null, null,
                                    null, null, null, null, null, null, null, null, hls, null, media.getPosterPath(),
                                    media.getImdbExternalId(), getPlayerState().getMode(),
                                    getPlayerState().getPlayerOrigin(), mediaGenre, null, media.getPremium());
                            playMediaItem(currentMedia);
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                });
                // Extraction starts only after the user agent, key and listener have all been set.
                streamExtractor.c(link);
            } else {
                playMediaItem(currentMedia = MediaHelper.create(String.valueOf(media.getId()),
                        String.valueOf(media.getTmdbId()), server, "0", media.getTitle(), link,
                        media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, hls, null,
                        media.getPosterPath(), media.getImdbExternalId(), getPlayerState().getMode(),
                        getPlayerState().getPlayerOrigin(), mediaGenre, null, media.getPremium()));
            }
        }
    }

    @Override
    public void onSourceChanged(String category) {
        // The streams button shows for movies ("0"), series ("1") and anime only while
        // animeEnabled is false. Every other category hides it.
        if (category.equals("0") || category.equals("1") || (category.equals("anime") && !animeEnabled)) {
            binding.streamsButton.setVisibility(View.VISIBLE);
        } else {
            binding.streamsButton.setVisibility(View.GONE);
        }
    }

    public final void showMovieEndScreen() {
        binding.endScreen.setVisibility(View.VISIBLE);
        // Fades the end screen in from fully transparent to opaque over 500 ms.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        binding.endScreen.startAnimation(fadeIn);
        // The movie end screen closes through hideMovieEndScreen and starts the next-media
        // countdown.
        binding.closeEndScreen.setOnClickListener(this::hideMovieEndScreen);
        startNextMediaCountdown();
    }

    @Override
    public void onAdVisibilityChanged(boolean visible) {
        // Only hides the stream links. Nothing here shows them again when the ad goes away.
        if (visible) {
            binding.streamLinksLayout.setVisibility(View.GONE);
        }
    }

    public final void showEpisodeControls() {
        binding.endScreen.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        binding.endScreen.startAnimation(fadeIn);
        // The episode end screen closes through hideSkipViewAlt and starts the server-driven
        // next-episode countdown.
        binding.closeEndScreen.setOnClickListener(this::hideSkipViewAlt);
        showNextEpisodeCountdown();
    }

    public final void showEpisodeListControls() {
        binding.endScreen.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        binding.endScreen.startAnimation(fadeIn);
        // This variant closes through hideEpisodeListControls and loads next episodes through the
        // view model instead.
        binding.closeEndScreen.setOnClickListener(this::hideEpisodeListControls);
        observeNextEpisodes();
    }

    @Override
    public void onPlayerRelease() {
        analytics.release();
    }

    public final void initOptionalAds() {
        // The network name is the receiver of equals, so a null setting matches no branch. At most
        // one network is initialised.
        if ("AppLovin".equals(settings.getSettings().getInterstitialNetwork())) {
            (maxInterstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnit(), this)).loadAd();
        } else if ("AppNext".equals(settings.getSettings().getInterstitialNetwork())) {
            Appnext.init(this);
        } else if ("Ironsource".equals(settings.getSettings().getInterstitialNetwork())
                && settings.getSettings().getIronsourceAppKey() != null) {
            IronSource.init(this, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
        } else if ("StartApp".equals(settings.getSettings().getInterstitialNetwork())
                && settings.getSettings().getStartappId() != null) {
            if (settings.getSettings().getStartappId() != null) {
                startAppAd = new StartAppAd(this);
            }
        } else if ("Appodeal".equals(settings.getSettings().getInterstitialNetwork())
                && settings.getSettings().getAppodealKey() != null) {
            Appodeal.initialize(this, settings.getSettings().getAppodealKey(), 3);
        }
        // Set even when no network matched or a required key was null.
        adShown = true;
    }

    /**
     * Opens the stream links panel and loads the current item by its media type.
     */
    public void observeMediaItem() {
        binding.streamLinksLayout.setVisibility(View.VISIBLE);
        binding.closeStreamLinks.setOnClickListener(this::hideSecondaryView);
        String category = getPlayerState().getMediaType();

        // The media type picks the loader and observer. Series and anime share streamLiveData,
        // while movies and streaming share mediaLiveData.
        if ("0".equals(category)) {
            mediaViewModel.loadMovie(getPlayerState().getMovieId(), settings.getSettings().getApiToken());
            mediaViewModel.mediaLiveData.observe(this, this::playMediaItemFromObserver);
        } else if ("1".equals(category)) {
            mediaViewModel.loadSerie(getPlayerState().getTvShowId(), settings.getSettings().getApiToken());
            mediaViewModel.streamLiveData.observe(this, this::playSeriesFromObserver);
        } else if ("anime".equals(category)) {
            mediaViewModel.loadAnime(getPlayerState().getTvShowId(), settings.getSettings().getApiToken());
            mediaViewModel.streamLiveData.observe(this, this::playAnimeFromObserver);
        } else if ("streaming".equals(category) && settings.getSettings().getStreamingEnabled() == 1) {
            mediaViewModel.loadStreaming(getPlayerState().getMovieId(), settings.getSettings().getApiToken());
            mediaViewModel.mediaLiveData.observe(this, this::playStreamingFromObserver);
        }
    }
}
