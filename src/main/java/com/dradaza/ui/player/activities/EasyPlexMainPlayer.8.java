package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import c7.j_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradaza.R;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.genres.Genre;
import com.dradaza.data.model.media.Resume;
import com.dradaza.ui.player.views.UIControllerView;
import com.dradaza.ui.viewmodels.PlayerViewModel;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import media.MediaHelper;

import components.ChromecastHelper;
import components.DownloadController;
import components.EpisodeAdapter;
import components.MediaDetailsHelper;
import components.PlayerListener;
import components.PlaybackController;
import components.RatingController;
import components.RelatedAdapter;
import components.RelatedMediaAdapter;
import components.SpecialsAdapter;
import components.SuggestionAdapter;

import j4.t_2;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import helpers.DialogHelper;
import helpers.ImageLoaderFactory;
import helpers.Tools;

import repository.HistoryRepository;
import repository.ResumeRepository;

import lj.k_2;

import seasons.EpisodeListHelper;
import seasons.SeasonsAdapter;

import tracks.TrackSelectorHelper;

import org.jetbrains.annotations.NotNull;

import sources.WebSource;

import controls.PlayerControls;

import streams.StreamResolver;

import controller.PlaybackListener;
import controller.PlayerCallback;

import episodes.Episode;

import managers.AuthManager;
import managers.SettingsManager;
import managers.TokenManager;

import config.AdsConfig;

import z9.b_2;

import spinners.SeasonSpinnerAdapter;

/**
 * Player screen for three media types, keyed by the string from getMediaType(): "0" is a movie,
 * "1" a series and "anime" an anime. The activity is its own PlayerCallback, PlayerListener and
 * dialog dismiss listener.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerCallback, PlayerListener, DialogInterface.OnDismissListener {

    public SharedPreferences.Editor prefsEditor;

    public String fromDownload;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public UIControllerView controllerView;
    public final mj.a_2 disposables = new mj.a_2();

    public MaxInterstitialAd maxInterstitialAd;
    public InterstitialAd interstitialAd;
    public CountDownTimer countDownTimer;
    public b_2 adManager;
    public MediaHelper currentMedia;
    public RatingController ratingController;
    public SuggestionAdapter playbackHelper2;
    public RelatedAdapter relatedAdapter;
    public EpisodeAdapter episodeAdapter;
    public SpecialsAdapter animeObserver;
    public PlaybackController playbackController;
    public RelatedMediaAdapter downloadRepository;
    public DownloadController downloadController;

    /**
     * Starts out as this activity and is set to null on back press, so any code that reads it
     * after that must check for null.
     */
    public PlayerListener playerListener = this;

    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    public EpisodeListHelper playbackHelper;
    public SeasonSpinnerAdapter appState;
    public MediaDetailsHelper audioHelper;
    public HistoryRepository apiService;
    public ChromecastHelper chromecastHelper;
    public ResumeRepository resumeRepository;

    public StartAppAd startAppAd;
    public SeasonsAdapter resumeHelper;
    public ExoPlayer exoPlayer;

    public StreamResolver currentPlayer;
    public PlaybackListener playbackListener;
    public TrackSelectorHelper optionsHelper;
    public PlayerControls playerControls;
    public String subtitleLanguage;

    /**
     * The three paged-list getters switch on this value. Nothing is emitted until a value is
     * posted, and each new value runs the matching loader again.
     */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it happens before anything the base activity sets up.
        yh.a_2.a(this);
        super.onCreate(savedInstanceState);
        // Autoplay is on only when the setting is exactly 1. Any other value turns it off.
        getPlayerController().setAutoPlay(appSettings.getSettings().getAutoPlay() == 1);
        setupViews();

        this.playerViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(PlayerViewModel.class);
        // Null when the intent carries no "from_download" extra.
        fromDownload = getIntent().getStringExtra("from_download");
        // The AppLovin interstitial is created and preloaded only when a unit id is set. If the id
        // is null or empty, maxInterstitialAd stays null, so code that uses it must check for
        // null.
        if (appSettings.getSettings().getApplovinInterstitialUnitId() != null
                && !appSettings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            // Create an ad.
            maxInterstitialAd = new MaxInterstitialAd(appSettings.getSettings().getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }


    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        dialogInterface.dismiss();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can arrive before the episode helper exists.
        if (playbackHelper != null) {
            playbackHelper.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is rebuilt until the controller has media. getMediaType() must not be null here,
        // because equals is called on it.
        if (getPlayerController().isMediaSet()) {

            if (getPlayerController().getMediaType().equals("0")) {
                // These local names do not match the getters. name holds the media id, logo the
                // media name and id the media type. MediaHelper.create takes its arguments by
                // position, so their order matters.
                String name = getPlayerController().getMediaId();
                String logo = getPlayerController().getMediaName();
                String id = getPlayerController().getMediaType();
                String banner = getPlayerController().getBanner();
                String type = String.valueOf(getPlayerController().getSubtitleUri());
                playingMedia = MediaHelper.create(name, logo, banner, id, getPlayerController().getServer(),
                        String.valueOf(getPlayerController().getVideoUrl()), type,
                        String.valueOf(getPlayerController().getPosterUri()),
                        null, null, null, null,
                        null, null, null, null, getPlayerController().getExternalId(),
                        getPlayerController().getBackdrop(), null, getPlayerController().getEpisodeName(),
                        getPlayerController().getStreamType(), getPlayerController().getEmbed(),
                        getPlayerController().getHls(), getPlayerController().getHeaderValue(), null,
                        getPlayerController().getVoteAverage());

                restorePlayback(currentMedia);

            } else if (getPlayerController().getMediaType().equals("1")
                    || getPlayerController().getMediaType().equals("anime")) {
                // name holds the media id and thumbnail the episode name.
                String name = getPlayerController().getMediaId();
                String thumbnail = getPlayerController().getEpisodeName();
                String id = getPlayerController().getMediaType();
                String banner = getPlayerController().getBanner();
                String type = String.valueOf(getPlayerController().getSubtitleUri());

                // Integer.parseInt throws if the episode number is null or not a decimal string,
                // so series and anime media need a numeric episode number.
                playingMedia = MediaHelper.create(name,
                        thumbnail,
                        banner, id, getPlayerController().getServer(),
                        String.valueOf(getPlayerController().getVideoUrl()), type,
                        String.valueOf(getPlayerController().getPosterUri()),
                        Integer.parseInt(getPlayerController().getEpisodeNumber()), null,
                        getPlayerController().getCurrentId(), getPlayerController().getEpisodeId(),
                        getPlayerController().getSeasonId(), getPlayerController().getEpisodeId(),
                        getPlayerController().getSeasonNumber(), getPlayerController().getCurrentId(),
                        getPlayerController().getExternalId(), getPlayerController().getBackdrop(),
                        null, getPlayerController().getEpisodeName(),
                        getPlayerController().getStreamType(),
                        getPlayerController().getEmbed(),
                        getPlayerController().getHls(), getPlayerController().getHeaderValue(),
                        getPlayerController().getSerieName(),
                        getPlayerController().getVoteAverage());
                restorePlayback(playingMedia);

            }
        }


    }

    @Override
    public void playCurrentMedia() {
        String id = getPlayerController().getMediaId();
        String type = getPlayerController().getMediaType();
        String banner = getPlayerController().getBanner();
        // String.valueOf turns a missing subtitle URI into the four-character text "null", not
        // into a null reference.
        String realeaseDate = String.valueOf(getPlayerController().getSubtitleUri());
        currentMedia = MediaHelper.create(id, null, banner, type, getPlayerController().getServer(),
                String.valueOf(getPlayerController().getVideoUrl()), realeaseDate, null,
                null, null, null, null, null, null, null,
                null, null, getPlayerController().getBackdrop(), null, null, null, 0, 0, null, null, 0);

        startPlayback(playingMedia);

    }

    @Override
    public void onNextRequested() {
        playNext();
    }

    public void prepareSubtitles(MediaHelper mediaHelper) {
        mediaHelper.setSubtitles(getSubtitles(mediaHelper));

    }

    @Override
    public void hideOverlay(boolean what) {
        // The argument is ignored, and the overlay is always hidden.
        binding.loadingOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onMediaLoaded() {
        // Controls are prepared and updated before the type-specific handler runs. The constant
        // comes first in each comparison, so a null or unknown type calls no handler.
        prepareControls();
        updateControls();
        String type = getPlayerController().getMediaType();
        if ("0".equals(type)) {
            onMovieReady();
        } else if ("1".equals(type)) {
            onSerieReady();
        } else if ("anime".equals(type)) {
            onAnimeReady();
        }
    }

    @SuppressLint({"NonConstantResourceId", "ObsoleteSdkInt", "TimberArgCount"})
    @Override
    public void showBottomActions() {
        // The screen height becomes the sheet's peek height, so the sheet opens at full size. On a
        // 1920-pixel-tall display the peek is 1920.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // Collapses the player's own sheet before the action dialog opens over it.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        View sheetView = getLayoutInflater().inflate(R.layout.bottom_actions_player, null);
        sheetView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_1200));

        // The external players entry is hidden only when the setting is 0. Any other value shows
        // it.
        if (appSettings.getSettings().getEnableExternalPlayers() == 0) {
            sheetView.findViewById(R.id.bottom_external_players).setVisibility(View.GONE);
        } else {
            sheetView.findViewById(R.id.bottom_external_players).setVisibility(View.VISIBLE);
        }

        sheetView.findViewById(R.id.bottom_servers).setOnClickListener(this::onServersClicked);
        sheetView.findViewById(R.id.bottom_audio).setOnClickListener(this::onAudioClicked);
        sheetView.findViewById(R.id.bottom_external_players).setOnClickListener(this::onExternalPlayersClicked);
        sheetView.findViewById(R.id.bottom_refresh).setOnClickListener(this::onRefreshClicked);
        sheetView.findViewById(R.id.bottom_playbackspeed).setOnClickListener(this::onPlaybackSpeedClicked);


        bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the dialog window's current attributes and changes only the height to wrap
        // content.
        layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        bottomSheetDialog.setContentView(sheetView, layoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucent status is requested only on API 21 and up.
            bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Set Sheet peekHeight
        bottomSheetDialog.getBehavior().setPeekHeight(height, true);
        bottomSheetDialog.getBehavior().setFitToContents(true);


        // Showing a dialog while the activity is finishing can fail with a window token error. The
        // dismiss listener is set after show and still fires on a later dismiss.
        if (!isFinishing()) {
            bottomSheetDialog.show();
        }

        bottomSheetDialog.setOnDismissListener(this::onBottomSheetDismissed);
    }

    @Override
    public void onPlayerPrepared() {
        super.onPlayerPrepared();
        // Ads load only when they are not globally disabled. The controls are updated either way.
        if (!AdsConfig.isDisabled()) {
            loadAds();
        }
        updateControls();

    }

    @Override
    public void restartPlayback() {
        // Seeks back to the start without preparing the source again.
        player.seekTo(0L);
    }

    @Override
    public void onBackPressed() {
        // The base handler runs first. After that, helpers, dialogs, the timer and the IMA loader
        // are released and their references cleared.
        super.onBackPressed();
        adManager = null;
        if (controllerView != null) {
            controllerView.removeAllViews();
            controllerView.removeAllViewsInLayout();
            controllerView = null;
        }
        appState = null;
        resumeHelper = null;
        animeObserver = null;
        episodeAdapter = null;
        playbackHelper2 = null;
        audioHelper = null;
        chromecastHelper = null;
        relatedAdapter = null;
        downloadRepository = null;
        playbackController = null;
        downloadController = null;
        playerListener = null;
        bottomSheetBehavior = null;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
            bottomSheetDialog = null;
        }

        disposables.d();

        if (this.interstitialAd != null) {
            interstitialAd = null;
        }
        binding.webView.clearHistory();

        ImaAdsLoader adsLoader = imaAdsLoader;
        if (adsLoader != null) {
            adsLoader.release();
            imaAdsLoader = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ImaAdsLoader adsLoader2 = imaAdsLoader;
        if (adsLoader2 != null) {
            adsLoader2.release();
            imaAdsLoader = null;
        }

        // For a web source with back history, the embedded page goes back one step unless
        // shouldExitWebView says to leave. In that case the base handler runs a second time and
        // the rest of the cleanup is skipped.
        if (currentPlayer != null && currentPlayer.getCurrentSource() instanceof WebSource) {
            if (binding.embedWebView != null && binding.embedWebView.canGoBack()) {
                if (shouldExitWebView(binding.embedWebView)) {
                    super.onBackPressed();
                    return;
                } else {
                    binding.embedWebView.goBack();
                }
            }

        }

        binding.containerLayout.removeAllViews();
        binding.containerLayout.removeAllViewsInLayout();

        ImaAdsLoader adsLoader3 = imaAdsLoader;
        if (adsLoader3 != null) {
            adsLoader3.release();
        }
        Appodeal.destroy(3);
    }

    public final void loadNextMovie() {
        // The spinner shows and the info card stays hidden until the first timer tick fills them
        // in.
        binding.nextLoading.setVisibility(View.VISIBLE);
        binding.nextInfoLayout.setVisibility(View.GONE);
        binding.nextCardLayout.setVisibility(View.GONE);
        apiService.getNextMedia()
                .v(ck.a_2.b())
                .o(kj.b_2.c())
                .d(new k_2<Media>() {

                    @Override
                    public void c(@NotNull Media media) {
                        // The delay is nextEpisodeTimer seconds converted to milliseconds, with
                        // one tick per second. A setting of 10 gives 10000 ms. The cast makes the
                        // multiplication use long arithmetic.
                        setCountDownTimer(EasyPlexMainPlayer.this, new CountDownTimer(1000 * (long) appSettings.getSettings().getNextEpisodeTimer(), 1000) {
                            @Override
                            public void onFinish() {


                                // A next movie with no videos shows the stream-unavailable dialog.
                                if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                                    // Start the next movie directly, with ads first, or show a dialog,
                                    // depending on the premium flags and the ad settings
                                    if (media.getPremium() == 1
                                            && userManager.getUser().getPremium() == 1
                                            && tokenManager.getToken() != null) {
                                        playNextMovie(EasyPlexMainPlayer.this, media);
                                    } else {
                                        if (appSettings.getSettings().getWatchAdsBeforePlay() == 1 && media.getPremium() != 1
                                                && userManager.getUser().getPremium() == 0) {

                                            playNextMovieWithAds(EasyPlexMainPlayer.this, media);

                                        } else {
                                            if (appSettings.getSettings().getWatchAdsBeforePlay() == 0 && media.getPremium() == 0) {
                                                playNextMovie(EasyPlexMainPlayer.this, media);
                                            } else {


                                                // In the remaining cases, a premium user still gets
                                                // free media at once. Every other combination shows
                                                // the premium dialog.
                                                if (userManager.getUser().getPremium() == 1) {
                                                    if (media.getPremium() == 0) {
                                                        playNextMovie(EasyPlexMainPlayer.this, media);

                                                        return;
                                                    }
                                                    if (!isFinishing()) {
                                                        DialogHelper.showPremiumDialog(EasyPlexMainPlayer.this);
                                                    }


                                                } else {
                                                    if (!isFinishing()) {
                                                        DialogHelper.showPremiumDialog(EasyPlexMainPlayer.this);

                                                    }

                                                }
                                            }
                                        }
                                    }


                                } else {
                                    if (!isFinishing()) {
                                        DialogHelper.showStreamUnavailable(EasyPlexMainPlayer.this);

                                    }
                                }
                            }

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The seconds are whole seconds, rounded down by integer division.
                                // Every tick rewrites the whole card and reloads both images.
                                binding.nextTimerText.setText("Próximo em : " + millisUntilFinished / 1000 + " s");
                                // The vote average is halved for the rating bar, so 8.4 shows as
                                // 4.2 stars.
                                binding.nextRatingBar.setRating((float) media.getVoteAverage() / 2.0f);
                                binding.nextRatingText.setText(String.valueOf(media.getVoteAverage()));
                                binding.nextTitleText.setText(media.getTitle());
                                ImageLoaderFactory.with(getApplicationContext())
                                        .d()
                                        .D0(media.getBackdropPath())
                                        .d()
                                        .Y(R.drawable.placehoder_episodes)
                                        .G0(j7.g_2.j())
                                        .i(j_2.a)
                                        .z0(binding.nextCoverImage);

                                ImageLoaderFactory.with(getApplicationContext())
                                        .d()
                                        .D0(media.getBackdropPath())
                                        .d()
                                        .Y(R.drawable.placehoder_episodes)
                                        .i(j_2.a)
                                        .G0(j7.g_2.j())
                                        .z0(binding.nextBackdropImage);

                                // Only the four-digit year of a yyyy-MM-dd date is shown. If the
                                // date cannot be parsed, the stack trace is logged and the
                                // previous year text stays.
                                if (media.getReleaseDate() != null) {
                                    SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    SimpleDateFormat goalFormat = new SimpleDateFormat("yyyy");
                                    try {
                                        Date date = inFormat.parse(media.getReleaseDate());
                                        binding.nextYearText.setText(goalFormat.format(date));

                                    } catch (ParseException e) {
                                        ms.a_2.b("%s", Arrays.toString(e.getStackTrace()));
                                    }
                                } else {
                                    binding.nextYearText.setText("");
                                }
                                binding.nextOverviewText.setText(media.getOverview());

                                // Each genre overwrites the last one, so the final genre's name is
                                // what remains. An empty list leaves the text unchanged.
                                for (Genre genre : media.getGenres()) {
                                    binding.nextGenreText.setText(genre.getName());
                                }


                                binding.nextLoading.setVisibility(View.GONE);
                                binding.nextInfoLayout.setVisibility(View.VISIBLE);
                                binding.nextCardLayout.setVisibility(View.VISIBLE);


                            }
                        }.start());
                    }

                    @Override
                    public void b(@NotNull mj.c_2 d) {

                    }

                    // Errors are ignored, so a failed lookup leaves the loading spinner visible
                    // and starts no timer.
                    @Override
                    public void a(@NotNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


    public final void loadMovieResume() {
        // When resumeOffline is 1, the position comes from local storage keyed by the numeric
        // current id, and that id must parse as an int. Otherwise it is fetched remotely with the
        // resume token.
        if (appSettings.getSettings().getResumeOffline() == 1) {
            apiService.getResumeById(Integer.parseInt(getPlayerController().getCurrentId()))
                    .observe(this, this::applyResumePosition);
        } else {
            apiService
                    .getResume(getPlayerController().getCurrentId(), appSettings.getSettings().getResumeToken())
                    .v(ck.a_2.b())
                    .o(kj.b_2.c())
                    .d(new k_2<Resume>() {


                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void a(@NotNull Throwable e) {
                            // If the fetch fails, playback starts from the beginning.
                            player.seekTo(0L);

                        }

                        @Override
                        public void c(@NotNull Resume resume) {
                            // A saved position is used only when it belongs to this media and this
                            // device. A position equal to the full duration restarts at 0 instead
                            // of landing at the end.
                            if (resume.getTmdbId() != null && resume.getTmdbId().equals(getPlayerController().getCurrentId())
                                    && Tools.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                if (resume.getResumePosition().intValue() == player.getDuration()) {
                                    player.seekTo(0L);
                                } else {
                                    player.seekTo(resume.getResumePosition().intValue());
                                }
                            } else {
                                player.seekTo(0L);
                            }
                        }

                        @Override
                        public void b(@NotNull mj.c_2 d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public final void showStartAppForNextMovie(Media media) {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                // The next movie starts as soon as the ad is displayed, not when it closes. If the
                // ad is never displayed, nothing starts.
                playNextMovieAfterAd(EasyPlexMainPlayer.this, media);
            }

            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
            }
        });
    }

    public final void showStartAppForEpisode(Episode episode, int position) {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                // Type "1" starts a series episode. Any other type starts an anime episode.
                if (getPlayerController().getMediaType().equals("1")) {
                    startSerieEpisode(EasyPlexMainPlayer.this, episode, position);
                } else {
                    startAnimeEpisode(EasyPlexMainPlayer.this, episode, position);
                }
            }

            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
            }
        });
    }

    public LiveData<t_2<Media>> getMoviesPagedList() {
        // Each call returns a new LiveData tied to queryLiveData, which reloads whenever the query
        // changes.
        return Transformations.switchMap(queryLiveData, this::loadMovies);
    }

    public LiveData<t_2<Media>> getSeriesPagedList() {
        return Transformations.switchMap(queryLiveData, this::loadSeries);
    }

    public LiveData<t_2<Media>> getAnimesPagedList() {
        return Transformations.switchMap(queryLiveData, this::loadAnimes);
    }
}
