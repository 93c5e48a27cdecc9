package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import dagger.android.AndroidInjection;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bumptech.glide.Glide;
import com.dradaza.R;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.media.Resume;
import com.dradaza.ui.player.views.UIControllerView;
import com.startapp.sdk.adsbase.StartAppAd;

import downloads.DownloadTracker;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import seasons.SeasonItem;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;


import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.dradaza.EasyPlexApp;
import com.dradaza.data.model.genres.Genre;
import com.dradaza.data.model.genres.GenresByID;
import com.dradaza.ui.settings.SettingsActivity;
import com.dradaza.ui.viewmodels.PlayerViewModel;
import com.dradaza.util.SubtitleDownloadTask;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import io.reactivex.schedulers.Schedulers;
import config.AdsConfig;
import controller.ControllerListener;
import controller.PlayerUiController;
import datafactory.ListObservable;
import datafactory.MediaObservable;
import datafactory.StreamObservable;
import dialogs.TrackSelectionDialog;
import net.lingala.zip4j.ZipFile;
import episodefactory.EpisodeObservable;
import episodes.Episode;
import hosts.QualityLink;
import ie.SubtitleItem;
import net.lingala.zip4j.exception.ZipException;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;
import jh.PlayerConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import net.lingala.zip4j.model.FileHeader;
import timber.log.Timber;
import org.jetbrains.annotations.NotNull;
import responses.GenreResponse;
import sources.WebSource;
import streams.StreamSource;
import tracks.TrackList;
import trailer.TrailerState;
import videos.VideoStream;

import hosts.HostResolver;

import fg.ChromecastHelper;

import util.Constants;
import util.Tools;
import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;

import utils.DialogHelper;

import adapters.DownloadController;

import downloads.DownloadHelper;

import adapters.EpisodeAdapter;

import model.EpisodeList;

import episodes.EpisodeListHelper;

import jh.GridSpacingDecoration;



import fg.MediaDetailsHelper;

import details.MediaDetailsRepository;

import de.MediaHelper;

import related.MediaItem;

import repository.MediaRepository;

import controller.PlaybackController;

import controller.PlaybackListener;

import controller.PlayerCallback;

import controls.PlayerControls;

import fg.PlayerListener;

import state.PlayerStateManager;

import progress.ProgressTracker;

import adapters.RatingController;

import adapters.RelatedAdapter;

import adapters.RelatedMediaAdapter;

import tracks.ResumeTracker;

import episodes.SeasonDetails;

import spinner.SeasonSpinnerAdapter;

import seasons.SeasonsAdapter;


import resolver.StreamResolver;

import fg.SuggestionAdapter;

import tracks.TrackSelectorHelper;

import jh.ViewUtils;

/**
 * Player activity that adds subtitle loading on top of the base player. Every path ends the same
 * way: a subtitle is fetched, kept under a fixed name in the app's external files directory, and
 * the current media is rebuilt through MediaHelper.create with that subtitle and handed back to the
 * player. Downloads and the later apply step run independently. The apply step is posted with a
 * fixed delay and never waits for the download callback.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements
        PlayerCallback,
        PlayerListener,
        ControllerListener,
        DialogInterface.OnDismissListener {

    public String currentSource;

    /**
     * AppLovin interstitial. onCreate builds and loads it when the AppLovin unit id is non-empty,
     * and initOptionalAds builds a fresh one when the interstitial network is "AppLovin". Both
     * showApplovinInterstitial methods call showAd on it, so one of those two steps must have run
     * first; the hide callback reloads it for the next use.
     */
    public MaxInterstitialAd maxInterstitialAd;

    /**
     * The one next-title countdown shared by the movie, serie and anime end screens. Every starter
     * cancels the timer it finds here before storing its own, and each place that clears the field
     * cancels the timer first, so only the newest countdown keeps running.
     */
    public CountDownTimer countDownTimer;

    public PlayerStateManager playerStateManager;

    public String subtitleLanguage;

    /**
     * Created by initOptionalAds only when the interstitial network is "StartApp" and a StartApp
     * id is set. Both showStartApp methods call showAd on it directly, so that branch must have
     * run before either is used.
     */
    public StartAppAd startAppAd;

    /**
     * AdMob interstitial slot, read and written through the static accessors; onBackPressed sets
     * it back to null.
     */
    public InterstitialAd interstitialAd;

    /**
     * Replaced by a fresh HostResolver each time onStreamSelected, playAnimeEpisode or playEpisode
     * resolves a link, so only the latest resolver is held here; onBackPressed drops it.
     */
    public HostResolver hostResolver;

    public TrackSelectorHelper trackSelectorHelper;

    public DownloadHelper downloadHelper;

    public MediaDetailsRepository detailsRepository;

    public MediaHelper mediaHelper;

    public StreamResolver streamResolver;

    public ResumeTracker resumeTracker;

    public PlayerControls playerControls;

    public DownloadTracker downloadTracker;

    public PlaybackListener playbackListener;

    public ProgressTracker progressTracker;

    public EpisodeListHelper episodeListHelper;

    public SeasonsAdapter seasonsAdapter;

    /**
     * Holds adsManager after onCreate. Its getToken must be non-null for a premium episode to play
     * in selectPlaybackSource and playMediaWithAd, and it is also passed to each EpisodeAdapter
     * and RelatedAdapter built here.
     */
    public AdsManager interstitialHelper;

    /**
     * Set to the injected sharedPreferencesEditor in onCreate; onAutoplayChanged writes the
     * autoplay_check flag through it.
     */
    public SharedPreferences.Editor prefsEditor;

    public SeasonSpinnerAdapter seasonSpinnerAdapter;

    /**
     * After onCreate this is the injected mediaRepository. Movie, serie and streaming lookups,
     * subtitle lists, history saves, resume reads and writes, genres and the next-movie lookup all
     * go through it.
     */
    public MediaRepository apiService;

    /**
     * A second name for the same repository, assigned in the same statement as apiService in
     * onCreate.
     */
    public MediaRepository resumeRepository;

    public EpisodeAdapter episodeRepository;


    public SuggestionAdapter suggestionAdapter;

    public RelatedAdapter relatedAdapter;

    public DownloadController downloadController;

    public RelatedMediaAdapter relatedMediaAdapter;

    public MediaDetailsHelper detailsManager;

    public RatingController ratingController;

    /**
     * Typed as ChromecastHelper; only the static accessors and onBackPressed touch it.
     */
    public ChromecastHelper serieGenreAdapter;

    /**
     * Taken from binding.bottomSheet by initBottomSheet during onCreate. showBottomActions reads
     * its state, so it needs initBottomSheet to have run and the field not yet cleared by
     * onBackPressed.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Built fresh by each showBottomActions call and cleared by its dismiss listener. The sheet's
     * buttons call hide rather than dismiss, so after a button tap the reference stays set.
     */
    public BottomSheetDialog bottomSheetDialog;

    /**
     * The controller view built by createControllerView, with the current media as its listener.
     * onCreate copies it into playerControls, and onBackPressed empties it and drops it.
     */
    public UIControllerView controllerView;

    /**
     * One shared History object, rebuilt by every history method. The save actions run later on
     * the io scheduler and read this field then, so each stores whichever History the field holds
     * at that moment.
     */
    public History watchHistory;

    /**
     * Same pattern for resume points: saveWatchProgress fills it, and saveMovieResume or
     * saveEpisodeResume reads it on the io scheduler.
     */
    public Resume resumeData;

    /**
     * The "from_download" intent extra. At the end of saveWatchProgress the watch history is saved
     * again only when this is non-empty and not "yes"; null, "" and "yes" all skip that save.
     */
    public String fromDownload;

    /**
     * True once initOptionalAds has run. onPlaybackCompleted skips a second ad setup while it
     * holds, and pickStreamQuality resets it to false so the next title's completion sets ads up
     * again.
     */
    public boolean adShown = false;

    /**
     * Holds the io-side history and resume saves and the remote resume subscriptions.
     * onBackPressed clears it, which disposes every one still held, including saves that have not
     * run yet.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The requests of the genre picked last in the genre panels, disposed on the next pick and at destroy. */
    public final CompositeDisposable genreRequests = new CompositeDisposable();

    /**
     * Set by createControllerView to whether streamMode differs from "1". initBottomSheet passes
     * its negation to setControllerEnabled, so the value it uses is whatever this holds when
     * initBottomSheet runs in onCreate.
     */
    public boolean autoPlayEnabled = false;

    /**
     * Index of the season spinner row last chosen. Both season spinners restore it with
     * setSelection and overwrite it on each pick, and onMediaClicked resets it to 0 so a newly
     * tapped show opens at its first season.
     */
    public int spinnerPosition = 0;

    /**
     * Points at this activity. It is handed to the adapters and read back through
     * getPlayerListener, so setSubtitleLoading calls made through it land in this class's own
     * setter.
     */
    public PlayerListener playerListener = this;

    /**
     * Input to getStreamsPagedList. Nothing is queried until a value is posted here.
     */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    /******************** PagedList configurations *********************/
    public final PagedList.Config highBufferParams = new PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(6)
            .setPageSize(6)
            .setPrefetchDistance(6)
            .build();

    /**
     * Smaller paging: 4 items per page, 4 loaded first, prefetch 4. Only createEpisodeLiveData
     * uses it; the other factories use highBufferParams with 6.
     */
    public final PagedList.Config lowBufferParams = new PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(4)
            .setPageSize(4)
            .setPrefetchDistance(4)
            .build();

    /**
     * The media playing once any path has built one. getPlayerController prefers it over the
     * intent's mediaModel, so assigning it changes what every later call reads, including the type
     * that picks branches.
     */
    public MediaHelper currentMedia;

    /**
     * onResume's copy of the media being played.
     */
    public MediaHelper playingMedia;

    /** The observers that the end screen and the episodes panel register once each. */
    private final androidx.lifecycle.Observer<EpisodeList> nextEpisodesObserver = this::startNextEpisodeCountdown;
    /**
     * Both observers are fields so observe always gets the same instance. LiveData ignores a
     * second registration of the same observer with the same owner, so repeated calls add no
     * second callback.
     */
    private final androidx.lifecycle.Observer<Media> episodeSpinnerObserver = this::setupEpisodeSpinner;

    /**
     * The EpisodeListHelper created in onCreate. initPlayer gives it the player, container and web
     * view; startPlayback and onNewIntent call reset on it, and the position saves go through its
     * savePosition methods.
     */
    public EpisodeListHelper playbackHelper;

    /**
     * The PlayerStateManager created in onCreate. The same object is stored as
     * appState.playerState and handed to resumeHelper as its state manager.
     */
    public PlayerStateManager adBannerHelper;

    public MediaDetailsRepository mediaDetailsRepository;

    public AdsManager sessionStore;

    public SharedPreferences.Editor preferencesEditor;

    public MediaRepository historyRepository;

    public EpisodeAdapter episodeAdapter;

    public EpisodeAdapter specialsAdapter;

    public MediaDetailsHelper mediaDetailsHelper;

    /**
     * The StreamResolver built in onCreate and wired by initPlayer. startPlayback and
     * preparePlayback hand it each new media model, and the first external player entry reads its
     * URL, name and cover.
     */
    public StreamResolver currentPlayer;

    public MediaDetailsRepository downloadManager;

    /**
     * A DownloadHelper created in onCreate. initPlayer gives it the player and this activity and
     * calls init; onPlayerRelease calls release.
     */
    public DownloadHelper analytics;

    /**
     * Passed to currentPlayer.setResumeTracker in initPlayer.
     */
    public ResumeTracker episodeSource;

    /**
     * The SeasonsAdapter created in onCreate. initPlayer gives it the state manager, callbacks,
     * controls and playback events before handing it to currentPlayer; onBackPressed sets it to
     * null.
     */
    public SeasonsAdapter resumeHelper;

    /**
     * Passed to currentPlayer.setOptionsHelper in initPlayer.
     */
    public TrackSelectorHelper optionsHelper;

    /**
     * The adapter setupSeasonSpinner builds on each season pick; read and written through the
     * static accessors.
     */
    public EpisodeAdapter seasonEpisodeAdapter;

    /**
     * The SeasonSpinnerAdapter created in onCreate. Its playerState field is what
     * onPlaybackCompleted checks; onBackPressed sets the field to null.
     */
    public SeasonSpinnerAdapter appState;

    public int retryCount = 0;

    public String streamUrl;

    /**
     * Name of the last genre in a media's genre list. playFirstStream and pickStreamQuality write
     * it, and the MediaHelper they build receives it as the genre argument.
     */
    public String mediaGenre;

    /**
     * Resolver for the supported-host branch of pickStreamQuality, kept apart from hostResolver,
     * which the other resolving paths use.
     */
    public HostResolver streamExtractor;

    public PlayerUiController playerUiController;

    public UIControllerView uiControllerView;

    public String currentStreamName;

    /**
     * Its getAuth supplies the premium and active flags the access rules test, and the user id
     * stored with resume points.
     */
    public AuthManager authManager;

    /**
     * Factory used once in onCreate to obtain the PlayerViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public String userAgent;

    public Boolean deviceFlag;

    /**
     * Holds the purchase key, the autoplay_check flag and the subs_default_lang preference that
     * this class reads.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Injected ads manager, copied to interstitialHelper in onCreate.
     */
    public AdsManager adsManager;

    public String appPackage;

    public String appName;

    public String serverUrl;

    public String mirrorUrl;

    /**
     * Written only by setSubtitleLoading, which the subtitle loaders reach through playerListener.
     */
    public boolean subtitleLoading;

    /**
     * Name of the stored purchase key. The player closes itself while the stored value is still
     * {@link #preferenceDefault}, that is while no key is stored.
     */
    public final String preferenceKey = "purchase_key";

    /**
     * The default given to getString with preferenceKey. onPlaybackReady, onProgress,
     * createControllerView, handleEpisodeCompletion and initBottomSheet each call finishAffinity
     * when the stored value equals it.
     */
    public final String preferenceDefault = "";

    /**
     * Obtained in onCreate. Its LiveData feed the stream lists, the season spinners, the genre
     * spinner and the anime next-episode countdown.
     */
    public PlayerViewModel playerViewModel;

    public SuggestionAdapter animeGenreAdapter;

    public RelatedMediaAdapter downloadRepository;

    public MediaDetailsHelper movieGenreAdapter;

    /**
     * Subtitle file URL set by the zip-based apply steps and read straight back through
     * getSubtitleUrl when they rebuild the media.
     */
    public String subtitleUrl;

    /**
     * Same settings as highBufferParams: 6 items per page, 6 on the first load, prefetch 6.
     */
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder().setEnablePlaceholders(true).setInitialLoadSizeHint(6).setPageSize(6).setPrefetchDistance(6).build();

    /**
     * Same settings as lowBufferParams: 4 items per page, 4 on the first load, prefetch 4.
     */
    public final PagedList.Config smallPagedListConfig = new PagedList.Config.Builder().setEnablePlaceholders(true).setInitialLoadSizeHint(4).setPageSize(4).setPrefetchDistance(4).build();



    /**
     * Action for the anime branch of saveWatchHistory, run on the io scheduler. It stores
     * watchHistory as the field stands when the action runs, not when it was queued.
     */
    private void saveAnimeWatchHistory() throws Exception {
        apiService.addToHistory(watchHistory);
    }

    /**
     * Action for the movie branch of saveHistory; same rule about reading the field at run time.
     */
    private void saveMovieHistory() throws Exception {
        apiService.addToHistory(watchHistory);
    }

    /**
     * Action for the anime branch of saveHistory.
     */
    private void saveAnimeHistory() throws Exception {
        apiService.addToHistory(watchHistory);
    }

    /**
     * Action for the serie branch of saveHistory.
     */
    private void saveSerieHistory() throws Exception {
        apiService.addToHistory(watchHistory);
    }

    /**
     * Action for the movie branch of saveWatchHistory.
     */
    private void saveMovieWatchHistory() throws Exception {
        apiService.addToHistory(watchHistory);
    }

    /**
     * Action for the serie branch of saveWatchHistory.
     */
    private void saveSerieWatchHistory() throws Exception {
        apiService.addToHistory(watchHistory);
    }

    /**
     * Action for the direct-link branch of playEpisode, which builds its own History just before
     * queueing it.
     */
    private void saveEpisodeHistory() throws Exception {
        apiService.addToHistory(watchHistory);
    }

    /**
     * Stores resumeData for a movie through saveResume. saveWatchProgress queues it when resume
     * points are kept offline.
     */
    private void saveMovieResume() throws Exception {
        apiService.saveResume(resumeData);
    }

    /**
     * Episode counterpart, also queued by saveWatchProgress for every type other than "0".
     */
    private void saveEpisodeResume() throws Exception {
        apiService.saveResume(resumeData);
    }

    /**
     * Bound to relatedButton by setupPlayerViews; performClick opens the genres spinner's list as
     * if the user had tapped it.
     */
    private void openSerieGenresSpinner(View view) {
        binding.genresSpinner.performClick();
    }

    /**
     * Opens genresSpinner, the same target as openSerieGenresSpinner.
     */
    private void openMovieGenresSpinner(View view) {
        binding.genresSpinner.performClick();
    }

    /**
     * Bound to seasonNameText by onShowEpisodes, so tapping the season name opens the season list.
     */
    private void clickSeasonSpinner(View view) {
        binding.seasonSpinner.performClick();
    }

    /**
     * Bound to skipButton by setupAnimeGenrePanel; opens the tv genres spinner instead of the
     * movie one.
     */
    private void openAnimeGenresSpinner(View view) {
        binding.tvGenresSpinner.performClick();
    }

    private void hideControllerOverlay(View view) {
        // View.GONE, so the overlay takes no layout space.
        binding.controllerOverlay.setVisibility(View.GONE);
    }

    /**
     * Close handler for the related panel when setupPlayerViews opened it.
     */
    private void hideRelatedPanel(View view) {
        binding.relatedLayout.setVisibility(View.GONE);
    }

    /**
     * Close handler for the related panel when setupPlaybackViews opened it.
     */
    private void onCloseRelatedClick(View view) {
        binding.relatedLayout.setVisibility(View.GONE);
    }

    /**
     * Close button of the episodes panel that onShowEpisodes opens.
     */
    private void hideEpisodeView(View view) {
        binding.episodesLayout.setVisibility(View.GONE);
    }

    /**
     * Close button of the skip view that setupAnimeGenrePanel shows.
     */
    private void hideSkipView(View view) {
        binding.skipView.setVisibility(View.GONE);
    }

    /**
     * Appnext close callback for a movie. It continues to pickStreamQuality, the same step the
     * other networks reach through startPlaybackAfterAd.
     */
    private void openMediaDetails(Media media) {
        pickStreamQuality(media);
    }

    /**
     * Movie result of loadRelatedTitles. It lists the movie's relateds vertically and builds a new
     * RelatedMediaAdapter on every load.
     */
    private void setupRelatedMedia(Media media) {
        List<MediaItem> list = media.getRelateds();
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.relatedRecycler.setHasFixedSize(true);
        (relatedMediaAdapter = new RelatedMediaAdapter()).addItems(list, playerListener, this);
        binding.relatedRecycler.setAdapter(relatedMediaAdapter);
    }

    /**
     * Fills the related panel with the titles the server relates to the one playing: a movie's
     * relateds, or the suggestions of the serie episode playing.
     */
    private void loadRelatedTitles() {
        String key = settingsManager.getSettings().getApiKey();
        // Type "0" asks for the movie by its media id. Every other type asks for the episode by
        // its episode id and lists its suggestions instead. Errors are only logged.
        if ("0".equals(getPlayerController().getMediaType())) {
            apiService.getMovie(getPlayerController().getMediaId(), key).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setupRelatedMedia, Timber::e);
        } else {
            apiService.getSerieEpisodeDetails(getPlayerController().getEpisodeId(), key).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setupEpisodeSuggestions, Timber::e);
        }
    }

    /**
     * A title tapped in a genre or related list, asked of the server by its type: a movie plays
     * under the access rules, a live channel plays its stream, a serie or anime becomes the playing
     * title (its first episode, under its own premium/ads rules) and opens its episodes panel.
     */
    @Override
    public void onMediaClicked(String type, int id) {
        String key = settingsManager.getSettings().getApiKey();
        String mediaId = String.valueOf(id);
        // The type picks the endpoint: "anime" the anime repository, "serie" and "streaming" their
        // own calls, and any other value, "movie" included, getMovie.
        Observable<Media> request = "anime".equals(type) ? animeRepository.getAnime(mediaId, key)
                : "serie".equals(type) ? apiService.getSerie(mediaId, key)
                : "streaming".equals(type) ? apiService.getStreaming(mediaId, key) : apiService.getMovie(mediaId, key);
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(media -> {
            // Only "movie" and "streaming" skip the episode path, so "anime", "serie" and any
            // unknown type are all read as a show with seasons.
            if ("movie".equals(type)) {
                playWithAccessRules(media);
            } else if ("streaming".equals(type)) {
                playFirstStream(media);
            } else {
                // The old stream stops first, so that no point of it is saved for the tapped title.
                mediaPlayer.stop();
                // Takes the first season and its first episode, so the show must have at least one
                // of each; an empty list throws IndexOutOfBoundsException inside the subscriber.
                SeasonItem season = media.getSeasons().get(0);
                Episode episode = season.getEpisodes().get(0);
                String seasonId = String.valueOf(season.getId());
                // Builds the playing media by position. The type is "1" for a serie and "anime"
                // otherwise, the episode number is parsed with Integer.parseInt, and the season id
                // fills both season slots. A non-numeric episode number throws
                // NumberFormatException.
                currentMedia = MediaHelper.create(mediaId, null, null, "serie".equals(type) ? "1" : "anime", episode.getName(),
                        null, episode.getStillPath(), null, Integer.parseInt(episode.getEpisodeNumber()), seasonId,
                        String.valueOf(episode.getId()), mediaId, episode.getName(), seasonId, 0, String.valueOf(episode.getId()),
                        media.getPremium(), null, null, media.getTmdbId(), media.getPosterPath(), episode.getTmdbId(),
                        episode.getType(), media.getGenreName(), media.getImdbExternalId(), media.getVoteAverage());
                // onEpisodeClicked reads the type from getPlayerController, which now returns the
                // media just built, so the anime or serie access rules apply to this first
                // episode.
                onEpisodeClicked(new EpisodeList(season.getEpisodes(), seasonId), 0);
                // Its panel opens at the season playing (the genre spinners keep their row in the same field).
                spinnerPosition = 0;
                onShowEpisodes();
            }
        }, Timber::e);
    }

    /**
     * Episode result of loadRelatedTitles. It builds the same vertical list as setupRelatedMedia,
     * filled from the episode's suggestions.
     */
    private void setupEpisodeSuggestions(SeasonDetails seasonDetails) {
        List<MediaItem> list = seasonDetails.getSuggestions();
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.relatedRecycler.setHasFixedSize(true);
        (relatedMediaAdapter = new RelatedMediaAdapter()).addItems(list, playerListener, this);
        binding.relatedRecycler.setAdapter(relatedMediaAdapter);
    }

    /**
     * Builds the same suggestion list as setupEpisodeSuggestions from a SeasonDetails.
     */
    private void setupEpisodeRecycler(SeasonDetails seasonDetails) {
        List<MediaItem> list = seasonDetails.getSuggestions();
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.relatedRecycler.setHasFixedSize(true);
        (relatedMediaAdapter = new RelatedMediaAdapter()).addItems(list, playerListener, this);
        binding.relatedRecycler.setAdapter(relatedMediaAdapter);
    }

    // --- Season Spinner ---
    private void setupSeasonSpinner(Media media) {
        // Works on the media's own season list; any season named exactly "Specials" is taken out
        // before the spinner sees it.
        List<SeasonItem> list = media.getSeasons();
        Iterator<SeasonItem> it = list.iterator();
        while(it.hasNext()) {
            SeasonItem item = it.next();
            // Removal goes through the iterator, since removing from the list inside a for-each
            // loop would throw ConcurrentModificationException. A season with a null name throws
            // NullPointerException here.
            if (item.getName().equals("Specials")) {
                it.remove();
            }
        }

        // The filtered seasons go to the spinner, then the last chosen row is restored from
        // spinnerPosition.
        binding.seasonSpinner.setItem(list);
        // spinnerPosition holds the last chosen season index, so reopening restores that season;
        // the listener below overwrites it on every selection.
        binding.seasonSpinner.setSelection(spinnerPosition);
        // The listener rebuilds the whole episode row for whichever season is picked.
        binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Stored first, so reopening the panel comes back to this season.
                EasyPlexMainPlayer.setSpinnerPosition(EasyPlexMainPlayer.this, position);
                ViewUtils.hideSystemUi(EasyPlexMainPlayer.this, true);
                SeasonItem seasonDetailsModel = (SeasonItem) adapterView.getItemAtPosition(position);
                final String seasonId = String.valueOf(seasonDetailsModel.getId());
                final String seasonName = seasonDetailsModel.getName();
                // This variant keys the new adapter by the show's tmdb id; setupEpisodeSpinner
                // uses the media id instead.
                final String mediaId = String.valueOf(media.getTmdbId());
                final String mediaTitle = seasonDetailsModel.getTitle();

                binding.seasonNameText.setText(seasonDetailsModel.getName());
                binding.episodesRecycler.setHasFixedSize(true);
                binding.episodesRecycler.setNestedScrollingEnabled(false);
                EasyPlexMainPlayer activity = EasyPlexMainPlayer.this;
                // Episodes scroll horizontally.
                binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                binding.episodesRecycler.addItemDecoration(
                        new GridSpacingDecoration(
                                1,
                                ViewUtils.dpToPx(activity,  0),
                                true
                        )
                );
                // Keeps up to 20 offscreen rows bound, so scrolling back does not rebind them.
                binding.episodesRecycler.setItemViewCacheSize(20);


                // A new EpisodeAdapter per pick, given the season's id, name and title and the
                // managers it needs to apply its own access rules.
                EasyPlexMainPlayer.setSeasonEpisodeAdapter(EasyPlexMainPlayer.this, new EpisodeAdapter(mediaId, mediaTitle, seasonId, seasonName, EasyPlexMainPlayer.getPlayerListener(EasyPlexMainPlayer.this), authManager, settingsManager, interstitialHelper, tokenManager, apiService, EasyPlexMainPlayer.this));
                // PREVENT_WHEN_EMPTY makes the RecyclerView hold back restoring its scroll state
                // until the adapter has at least one item.
                EasyPlexMainPlayer.getSeasonEpisodeAdapter(EasyPlexMainPlayer.this).setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
                // Episodes are added before the adapter is attached to the list.
                EasyPlexMainPlayer.getSeasonEpisodeAdapter(EasyPlexMainPlayer.this).addEpisodes(seasonDetailsModel.getEpisodes());
                binding.episodesRecycler.setAdapter(EasyPlexMainPlayer.getSeasonEpisodeAdapter(EasyPlexMainPlayer.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Even when no row is chosen the system bars are hidden again.
                ViewUtils.hideSystemUi(EasyPlexMainPlayer.this, true);
            }
        });
    }

    private void setupEpisodeSpinner(Media media) {
        // Same "Specials" filter as setupSeasonSpinner.
        List<SeasonItem> list = media.getSeasons();
        Iterator<SeasonItem> it = list.iterator();
        while(it.hasNext()) {
            SeasonItem item = it.next();
            if (item.getName().equals("Specials")) {
                it.remove();
            }
        }

        // observeMediaItem uses this for series and onShowEpisodes reaches it through
        // episodeSpinnerObserver.
        binding.seasonSpinner.setItem(list);
        binding.seasonSpinner.setSelection(spinnerPosition);
        binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                EasyPlexMainPlayer.setSpinnerPosition(EasyPlexMainPlayer.this, position);
                ViewUtils.hideSystemUi(EasyPlexMainPlayer.this, true);
                SeasonItem seasonEpisodeModel = (SeasonItem) adapterView.getItemAtPosition(position);
                final String seasonId = String.valueOf(seasonEpisodeModel.getId());
                final String seasonName = seasonEpisodeModel.getName();
                // Keyed by the media id, where setupSeasonSpinner uses the tmdb id.
                final String mediaId = String.valueOf(media.getId());
                final String mediaTitle = seasonEpisodeModel.getTitle();

                binding.seasonNameText.setText(seasonEpisodeModel.getName());
                binding.episodesRecycler.setHasFixedSize(true);
                binding.episodesRecycler.setNestedScrollingEnabled(false);
                EasyPlexMainPlayer activity = EasyPlexMainPlayer.this;
                binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // Spacing decoration with span 3 here, against span 1 in setupSeasonSpinner.
                binding.episodesRecycler.addItemDecoration(
                        new GridSpacingDecoration(
                                3,
                                ViewUtils.dpToPx(activity, 0),
                                true
                        )
                );
                // A smaller offscreen cache of 8 rows.
                binding.episodesRecycler.setItemViewCacheSize(8);

                // Stored in episodeAdapter, not seasonEpisodeAdapter, so the two spinners keep
                // separate adapters.
                EasyPlexMainPlayer.setEpisodeAdapter(EasyPlexMainPlayer.this, new EpisodeAdapter(mediaId, mediaTitle, seasonId, seasonName, EasyPlexMainPlayer.getPlayerListener(EasyPlexMainPlayer.this), authManager, settingsManager, interstitialHelper, tokenManager, apiService, EasyPlexMainPlayer.this));
                EasyPlexMainPlayer.getEpisodeAdapter(EasyPlexMainPlayer.this).setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
                EasyPlexMainPlayer.getEpisodeAdapter(EasyPlexMainPlayer.this).addEpisodes(seasonEpisodeModel.getEpisodes());
                binding.episodesRecycler.setAdapter(EasyPlexMainPlayer.getEpisodeAdapter(EasyPlexMainPlayer.this));
            }

            // Unlike setupSeasonSpinner, nothing runs when no row is chosen.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    // --- Seek / Resume ---
    private void seekToSavedEpisodePosition(Resume resume) {
        // A null resume leaves the position where it is.
        if (resume != null) {
            if (resume.getTmdbId() != null) {
                // Seeks only to a point saved for this episode on this device, compared with
                // getCurrentEpisodeId; any mismatch starts from 0.
                if (resume.getTmdbId().equals(getPlayerController().getCurrentEpisodeId()) && Tools.getDeviceId(this).equals(resume.getDeviceId())) {
                    // A negative stored position also starts from 0.
                    if (resume.getResumePosition().intValue() < 0) {
                        mediaPlayer.seekTo(0L);
                    } else {
                        // ExoPlayer's seekTo takes milliseconds, so the stored value is used
                        // as-is: 95000 seeks to 1:35.
                        mediaPlayer.seekTo(resume.getResumePosition().intValue());
                    }
                } else {
                    // Reached when the stored id or device differs from the current ones.
                    mediaPlayer.seekTo(0L);
                }
            } else {
                // Reached when no tmdb id was stored with the point.
                mediaPlayer.seekTo(0L);
            }
        }
    }

    private void seekToSavedMoviePosition(Resume resume) {
        // Movie counterpart, matched against getMediaId; restoreMoviePosition uses it when resume
        // points are kept offline.
        if (resume != null) {
            if (resume.getTmdbId() != null) {
                // The point must belong to this movie and to this device.
                if (resume.getTmdbId().equals(getPlayerController().getMediaId()) && Tools.getDeviceId(this).equals(resume.getDeviceId())) {
                    if (resume.getResumePosition().intValue() < 0) {
                        mediaPlayer.seekTo(0L);
                    } else {
                        mediaPlayer.seekTo(resume.getResumePosition().intValue());
                    }
                } else {
                    mediaPlayer.seekTo(0L);
                }
            } else {
                mediaPlayer.seekTo(0L);
            }
        }
    }

    /**
     * Hands the position the device holds for a title to seek when it is read, once: later saves
     * of it don't move the player.
     */
    private void seekOnce(LiveData<Resume> saved, androidx.lifecycle.Observer<Resume> seek) {
        saved.observe(this, new androidx.lifecycle.Observer<Resume>() {
            @Override
            public void onChanged(Resume resume) {
                // The observer removes itself before seeking, so a later emission from the same
                // LiveData, for example after saveWatchProgress writes a new point, does not move
                // the player.
                saved.removeObserver(this);
                seek.onChanged(resume);
            }
        });
    }

    // --- Playback helpers ---
    private void choosePlaybackMethod(EpisodeList episodeList, int i) {
        // Type "1" goes to playEpisode; every other type goes to playAnimeEpisode.
        if (getPlayerController().getMediaType().equals("1")) {
            playEpisode(episodeList, i);
        } else {
            playAnimeEpisode(episodeList, i);
        }
    }

    // --- External Player Intents ---
    private void launchExternalPlayer(ArrayList list, DialogInterface dialogInterface, int position) {
        // Matched against the labels that showExternalPlayerChooser built, through the tapped
        // index.
        if ("VLC".equals(list.get(position))) {
            // The first entry takes URL, title and poster from currentPlayer; the other two take
            // them from getPlayerController.
            String url = String.valueOf(currentPlayer.getMediaUrl());
            // VLC Intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            // setPackage sends the intent to one app only, so a missing app raises
            // ActivityNotFoundException instead of a chooser appearing.
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", currentPlayer.getMediaName());
            intent.putExtra("poster", currentPlayer.getMediaCover());

            // Headers Bundle
            Bundle headers = new Bundle();
            // The User-Agent from the settings travels with the stream so the app requests it the
            // same way.
            headers.putString("User-Agent", settingsManager.getSettings().getUserAgent());

            // The header bundle goes out under two extra keys, so an app that reads either one
            // finds it.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);

            intent.putExtra("secure_uri", true);

            // The chooser closes only after the app has started.
            try {
                startActivity(intent);
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException unused) {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                startActivity(storeIntent);
            }
        } else if ("MX PLAYER".equals(list.get(position))) {
            // This entry and the next read the URL from getPlayerController, not from
            // currentPlayer.
            String url = String.valueOf(getPlayerController().getVideoUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", getPlayerController().getMediaName());
            intent.putExtra("poster", getPlayerController().getMediaCover());

            Bundle headers = new Bundle();
            headers.putString("User-Agent", settingsManager.getSettings().getUserAgent());

            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);

            intent.putExtra("secure_uri", true);
            try {
                startActivity(intent);
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException unused) {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                startActivity(storeIntent);
            }
        } else if ("Web Video Caster".equals(list.get(position))) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(String.valueOf(getPlayerController().getVideoUrl())), "video/*");
            intent.setPackage("com.instantbits.cast.webvideo"); // Explicit package for WVC
            intent.putExtra("title", getPlayerController().getMediaName());
            intent.putExtra("poster", getPlayerController().getMediaCover());

            Bundle headers = new Bundle();
            headers.putString("Referer", settingsManager.getSettings().getReferer());
            headers.putString("User-Agent", settingsManager.getSettings().getUserAgent());

            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);

            // No dismiss in this branch: the chooser stays open after a launch.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                startActivity(storeIntent);
            }
        }
    }

    // --- Watch next episode countdown ---
    private void startNextEpisodeCountdown(EpisodeList episodeList) {
        // A current position equal to the last index means there is no next episode: the countdown
        // stops and the screen goes back. With 5 episodes, position 4 goes back.
        if (getPlayerController().getEpisodePosition() != episodeList.getEpisodes().size() - 1) {
            // An empty list does nothing at all, neither countdown nor back.
            if (episodeList.getEpisodes().size() <= 0) {
                return;
            }
            // The countdown starts only when the playing episode has the first episode's name, and
            // it then always offers index 1; any other name goes back.
            if (getPlayerController().getEpisodeName().equals(episodeList.getEpisodes().get(0).getName())) {
                // The setting is in seconds: 15 becomes 15000 ms, with one tick per second.
                long countdownMillis = settingsManager.getSettings().getNextEpisodeTimer() * 1000L;
                // A countdown already running is cancelled before the new one is stored.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(countdownMillis, 1000L) {
                    @Override
                    public void onFinish() {
                        // On finish, index 1 plays under the anime access rules whatever the
                        // current type, and the field is cleared afterwards.
                        EasyPlexMainPlayer.playAnimeEpisodeWithAccessRules(EasyPlexMainPlayer.this, episodeList, 1);
                        if (EasyPlexMainPlayer.getCountDownTimer(EasyPlexMainPlayer.this) != null) {
                            EasyPlexMainPlayer.getCountDownTimer(EasyPlexMainPlayer.this).cancel();
                            EasyPlexMainPlayer.setCountDownTimer(EasyPlexMainPlayer.this, null);
                        }
                    }

                    // Each tick refills the whole card from episode 1, so the list must hold at
                    // least two entries.
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished is in milliseconds and is truncated. For example, 7400 displays as "7
                        // s".
                        binding.nextEpisodeTimerText
                                .setText("Próximo em : " + (millisUntilFinished / 1000) + " s");
                        binding.nextSeasonText.setText("Temporada" + getPlayerController().getSeasonNumber());
                        // The rating bar gets half the vote average, so "8.4" shows 4.2 stars.
                        // Float.parseFloat throws on a null or non-numeric value.
                        binding.nextEpisodeRating.setRating(Float.parseFloat(episodeList.getEpisodes().get(1).getVoteAverage()) / 2.0f);
                        binding.nextEpisodeRatingText.setText(String.valueOf(episodeList.getEpisodes().get(1).getVoteAverage()));
                        binding.nextEpisodeOverview.setText(episodeList.getEpisodes().get(1).getOverview());
                        // Still image into the card, with a cross-fade and full disk caching.
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(episodeList.getEpisodes().get(1).getStillPath())
                                .centerCrop()
                                .placeholder(R.drawable.placehoder_episodes)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(BitmapTransitionOptions.withCrossFade())
                                .into(binding.nextEpisodeImage);

                        // Same image as the backdrop, without the fade.
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(episodeList.getEpisodes().get(1).getStillPath())
                                .centerCrop()
                                .placeholder(R.drawable.placehoder_episodes)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(binding.nextEpisodeBackdrop);
                        // Shown as "EP" + number + " : " + name, for example "EP2 : Arrival".
                        binding.nextEpisodeTitle.setText(
                                "EP" + episodeList.getEpisodes().get(1).getEpisodeNumber() + " : " + episodeList.getEpisodes().get(1).getName());
                        // Controls are hidden and the next-episode card shown again on every tick.
                        binding.controlsLayout.setVisibility(View.GONE);
                        binding.bottomControls.setVisibility(View.GONE);
                        binding.nextEpisodeCard.setVisibility(View.VISIBLE);
                        binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                    }
                }.start();
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                onBackPressed();
            }
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            onBackPressed();
        }
    }

    // Plays the chosen stream: embeds open in a web view, supported hosts are resolved first
    private void onStreamSelected(Media media, DialogInterface dialogInterface, int position) {
        // An embed opens EmbedActivity with the raw link; currentMedia is not changed.
        if (media.getVideos().get(position).getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", media.getVideos().get(position).getLink());
            startActivity(intent);
        } else if (media.getVideos().get(position).getSupportedHosts() == 1) {
            // A fresh resolver per selection, so an earlier resolver is no longer held.
            hostResolver = new HostResolver(this);
            // The hosts API key is applied only when it is non-null and non-empty; otherwise
            // HostResolver keeps whatever key it had.
            if (settingsManager.getSettings().getResolverKey() != null && !settingsManager.getSettings().getResolverKey().isEmpty()) {
                hostResolver.setResolverKey(settingsManager.getSettings().getResolverKey());
            }
            // The user agent here is the fixed constant, not the settings value.
            hostResolver.setUserAgent(Constants.USER_AGENT);
            hostResolver.setCallback(new HostResolver.Callback() {
                @Override
                public void onResolved(ArrayList<QualityLink> links, boolean multiple) {
                    // multiple means the host returned several qualities, which are offered in a
                    // dialog; otherwise the first link plays.
                    if (multiple) {
                        if (links != null) {
                            // The dialog rows are the qualities in list order, so which maps
                            // straight to links.get(which).
                            CharSequence[] qualities = new CharSequence[links.size()];
                            for (int index = 0; index < links.size(); index++) {
                                qualities[index] = links.get(index).getQuality();
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            builder.setItems(qualities, (dialog, which) -> {
                                // Movie media (type "0") with the chosen quality's URL and the
                                // row's server; the cover and poster slots both get the poster
                                // path.
                                currentMedia = MediaHelper.create(String.valueOf(media.getId()), null,
                                        media.getVideos().get(position).getServer(), "0", media.getTitle(), links.get(which).getUrl(), media.getPosterPath(),
                                        null, null, null, null, null, null, null, null, null, media.getPremium(),
                                        null, null, media.getTmdbId(), media.getPosterPath(),
                                        getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(),
                                        media.getGenreName(), media.getImdbExternalId(), media.getVoteAverage());
                                startPlayback(currentMedia);
                            });
                            builder.show();
                        } else {
                            // A null list with multiple set shows a short "NULL" toast and plays
                            // nothing.
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Needs at least one link; an empty list throws IndexOutOfBoundsException.
                        currentMedia = MediaHelper.create(String.valueOf(media.getId()), null,
                                media.getVideos().get(position).getServer(), "0", media.getTitle(), links.get(0).getUrl(), media.getPosterPath(),
                                null, null, null, null, null, null, null, null, null, media.getPremium(),
                                null, null, media.getTmdbId(), media.getPosterPath(),
                                getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(),
                                media.getGenreName(), media.getImdbExternalId(), media.getVoteAverage());
                        startPlayback(currentMedia);
                    }
                }

                @Override
                public void onError() {
                    // A failed resolution shows an "Error" toast and leaves the current stream as
                    // it is.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            });
            // Starts resolution of the raw link; playback begins from onResolved, never from here.
            hostResolver.resolve(media.getVideos().get(position).getLink());
        } else {
            // A plain link plays directly, with the same arguments as the resolved paths.
            startPlayback(currentMedia = MediaHelper.create(String.valueOf(media.getId()), null,
                    media.getVideos().get(position).getServer(), "0", media.getTitle(),
                    media.getVideos().get(position).getLink(), media.getPosterPath(),
                    null, null, null, null, null, null, null, null, null, media.getPremium(),
                    null, null, media.getTmdbId(), media.getPosterPath(),
                    getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), media.getGenreName(),
                    media.getImdbExternalId(), media.getVoteAverage()));
        }
    }

    /**
     * Closing the movie end screen also cancels the next-movie countdown, so nothing plays by
     * itself afterwards.
     */
    private void hideMovieEndScreen(View view) {
        binding.endScreen.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Closing the serie end screen cancels the next-episode countdown.
     */
    private void hideSerieEndScreen(View view) {
        binding.endScreen.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Closing the anime end screen cancels its countdown too.
     */
    private void hideAnimeEndScreen(View view) {
        binding.endScreen.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void hideBanner(View view) {
        binding.bannerLayout.setVisibility(View.GONE);
    }

    /**
     * Close button of the streams panel that onPlaybackReady opens.
     */
    private void onCloseStreamsClick(View view) {
        binding.streamsLayout.setVisibility(View.GONE);
    }

    /**
     * Close button of the stream links panel that observeMediaItem opens.
     */
    private void hideStreamLinks(View view) {
        binding.streamLinksLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPlaybackReady() {

        // Nothing stored under the key: close the app
        if (sharedPreferences.getString(preferenceKey, preferenceDefault).equals(preferenceDefault)) {
            finishAffinity();
        } else if (settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            loadSubtitles();
        } else {
            // Otherwise the streams panel opens and is filled for the current type.
            binding.streamsLayout.setVisibility(View.VISIBLE);
            binding.closeStreamsButton.setOnClickListener(this::onCloseStreamsClick);
            String value = this.getPlayerController().getMediaType();
            if ("0".equals(value)) {
                // Movies load by media id and list their own videos through setupMovieStreams.
                playerViewModel.loadMovie(getPlayerController().getMediaId(), settingsManager.getSettings().getApiKey());
                // Each call registers another observer on mediaLiveData with this activity as
                // owner.
                playerViewModel.mediaLiveData.observe(this, this::setupMovieStreams);

            } else if ("1".equals(value)) {
                // Series load by media id and episode id; the result fills the streams list.
                playerViewModel.loadSeason(getPlayerController().getMediaId(), getPlayerController().getEpisodeId(), settingsManager.getSettings().getApiKey());
                //Observe season Details live data
                playerViewModel.seasonDetails.observe(this, this::setupStreamRecycler);
            } else if ("anime".equals(value)) {
                // Anime loads through its own season call into the same list layout.
                playerViewModel.loadAnimeSeason(getPlayerController().getMediaId(), getPlayerController().getEpisodeId(), settingsManager.getSettings().getApiKey());
                //Observe season Details live data
                playerViewModel.seasonDetails.observe(this, this::setupStreamGrid);
            }
        }
    }

    public void setupPlaybackViews() {

        // History and progress are saved before the movie panel opens.
        saveWatchHistory();
        saveWatchProgress();
        // The related button opens the genres spinner.
        binding.relatedButton.setOnClickListener(this::openMovieGenresSpinner);
        binding.relatedLayout.setVisibility(View.VISIBLE);
        binding.closeRelatedButton.setOnClickListener(this::onCloseRelatedClick);
        loadRelatedTitles();
        // Genres are fetched on io and handed to GenresCallback on the main thread.
        mediaRepository.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresCallback(this));

    }

    private void setupStreamRecycler(StreamSource streamSource) {
        // The rows come from the source's list, and a tap passes its index to
        // onEpisodeStreamSelected.
        List<VideoStream> streams = streamSource.getSources();
        binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecyclerView.setHasFixedSize(true);
        // A new DownloadController per load.
        downloadController = new DownloadController();
        downloadController.setStreams(streams, playerListener, settingsManager, this);
        downloadController.setOnStreamClick(position -> onEpisodeStreamSelected(streamSource, position));
        binding.streamsRecyclerView.setAdapter(downloadController);
    }

    private void setupStreamGrid(StreamSource streamSource) {
        // Same build as setupStreamRecycler, used for anime.
        List<VideoStream> streams = streamSource.getSources();
        binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecyclerView.setHasFixedSize(true);
        downloadController = new DownloadController();
        downloadController.setStreams(streams, playerListener, settingsManager, this);
        downloadController.setOnStreamClick(position -> onEpisodeStreamSelected(streamSource, position));
        binding.streamsRecyclerView.setAdapter(downloadController);
    }

    /**
     * A stream row of the playing episode: an embed or a supported host goes the way a movie's row goes,
     * any other link plays as the same episode on that row's server.
     */
    private void onEpisodeStreamSelected(StreamSource streamSource, int position) {
        // position indexes streamSource.getSources().
        VideoStream stream = streamSource.getSources().get(position);
        // For an embed or supported host the same index is then used on
        // streamSource.getMedia().getVideos(), so both lists must be in the same order.
        if (stream.getEmbed() == 1 || stream.getSupportedHosts() == 1) {
            onStreamSelected(streamSource.getMedia(), null, position);
            return;
        }
        MediaHelper episode = getPlayerController();
        // Copies every field of the current episode except the server and link, which come from
        // the tapped row; the episode number is parsed again with Integer.valueOf.
        currentMedia = MediaHelper.create(episode.getMediaId(), episode.getSubtitleLanguage(), stream.getServer(),
                episode.getMediaType(), episode.getMediaName(), stream.getLink(), episode.getMediaCover(), null,
                Integer.valueOf(episode.getEpisodeNumber()), episode.getSeasonId(), episode.getEpisodeId(),
                episode.getSerieId(), episode.getEpisodeName(), episode.getSeasonId(), episode.getEpisodePosition(),
                episode.getCurrentEpisodeId(), episode.getPremium(), episode.getSeason(), null, episode.getTmdbId(),
                episode.getPosterPath(), episode.getEpisodeTmdb(), episode.getPlayerOrigin(), episode.getGenre(),
                episode.getExternalId(), episode.getVoteAverage());
        startPlayback(currentMedia);
    }

    /**
     * Uses the media's own video list with RatingController, like setupRelatedRecycler; a tapped row plays
     * its stream.
     */
    private void setupMovieStreams(Media media) {
        binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecyclerView.setHasFixedSize(true);
        // A new RatingController per load.
        ratingController = new RatingController();
        ratingController.setStreams(media.getVideos(), playerListener, settingsManager, this);
        // The dialog argument is null because no dialog is open here.
        ratingController.setOnStreamClick(position -> onStreamSelected(media, null, position));
        binding.streamsRecyclerView.setAdapter(ratingController);
    }

    private void setupRelatedRecycler(Media media) {
        // Same list as setupMovieStreams, but its rows get no click handler.
        binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecyclerView.setHasFixedSize(true);
        ratingController = new RatingController();
        ratingController.setStreams(media.getVideos(), playerListener, settingsManager, this);
        binding.streamsRecyclerView.setAdapter(ratingController);
    }

    private void seekToResume(Resume resume) {
        // A null resume does no seek at all. Any mismatch in episode id or device id, or a missing
        // tmdb value, restarts from 0.
        if (resume != null) {
            if (resume.getTmdbId() != null) {
                // Matched against getEpisodeId, where seekToSavedEpisodePosition uses
                // getCurrentEpisodeId.
                if (resume.getTmdbId().equals(getPlayerController().getEpisodeId()) && (Tools.getDeviceId(this).equals(resume.getDeviceId()))) {
                    if (resume.getResumePosition().intValue() < 0) {
                        mediaPlayer.seekTo(0);
                    } else {
                        mediaPlayer.seekTo(resume.getResumePosition().intValue());
                    }
                } else {
                    mediaPlayer.seekTo(0);
                }
            } else {
                mediaPlayer.seekTo(0);
            }
        }

    }


    /******************** Handle movies stream chooser BottomSheet dialog *********************/

    private void onServersClick(View view) {
        // Servers: opens the stream links panel for the current type.
        observeMediaItem();
        // hide keeps the dialog object, so its dismiss listener does not run and bottomSheetDialog
        // stays set.
        bottomSheetDialog.hide();
    }

    private void onAudioClick(View view) {
        // Audio: opens the track selection dialog.
        showSubtitleDialog();
        bottomSheetDialog.hide();
    }


    private void onExternalPlayersClick(View view) {
        // External players: opens the chooser.
        showExternalPlayerChooser();
        bottomSheetDialog.hide();
    }


    private void onRetryClick(View view) {
        // Retry: rebuilds the current media and starts it again through startPlayback.
        playCurrentMedia();
        bottomSheetDialog.hide();
    }

    private void onPlaybackSpeedClick(View v) {
        // Speed: calls showSettings on the media, then offers the speeds.
        getPlayerController().showSettings();
        showPlaybackSpeeds();
        bottomSheetDialog.hide();
    }

    /**
     * Offers the playback speeds; the chosen one is set on the player and becomes the speed label.
     */
    private void showPlaybackSpeeds() {
        // Six fixed speeds, index-aligned with labels.
        float[] speeds = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        String[] labels = new String[speeds.length];
        for (int i = 0; i < speeds.length; i++) {
            // 1f gets the "normal" string; the others are the float plus "x", so 0.5f gives "0.5x"
            // and 2f gives "2.0x".
            labels[i] = speeds[i] == 1f ? getString(R.string.speed_normal) : speeds[i] + "x";
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.playback_speed)
                .setItems(labels, (dialog, which) -> {
                    // which indexes speeds and labels alike, so the label always names the speed
                    // set.
                    mediaPlayer.setPlaybackSpeed(speeds[which]);
                    getPlayerController().setSpeedLabel(labels[which]);
                })
                .show();
    }

    private void clearBottomSheetDialog(DialogInterface dialog) {
        // Dismiss listener set by showBottomActions; the next call builds a new dialog.
        bottomSheetDialog = null;
    }

    private void hideGenresLayout(View view) {
        // Close button of the genres panel that setupControls opens.
        binding.genresLayout.setVisibility(View.GONE);
    }


    private void clickGenreButton(View view) {
        // Filter button: opens the genre spinner.
        binding.genreSpinner.performClick();
    }

    private void setupGenreSpinner(GenresByID genres) {

        List<Genre> list = genres.getGenres();

        // An empty list leaves the spinner unset and shows nothing.
        if (!list.isEmpty()) {
            binding.genreSpinner.setItem(list);
            // The first genre is preselected.
            binding.genreSpinner.setSelection(0);
            binding.genreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    Genre item = (Genre) parent.getItemAtPosition(position);
                    int genreId = item.getId();
                    String name = item.getName();
                    // The chosen name is shown above the list.
                    binding.genreNameText.setText(name);

                    // The paged list below is set up only once this genre request emits.
                    mediaRepository.getGenreMedia(genreId, settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GenreResponse>() {

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onNext(@NotNull GenreResponse response) {

                            // A new RelatedAdapter for each emission.
                            relatedAdapter = new RelatedAdapter(EasyPlexMainPlayer.this, playerListener, authManager, settingsManager, interstitialHelper, sharedPreferences);
                            // Posting the genre id to queryLiveData is what makes
                            // getMoviesPagedList's switchMap build a new paged source.
                            queryLiveData.setValue(String.valueOf(genreId));

                            // Observed with this activity as owner; each PagedList that arrives is
                            // submitted to the adapter.
                            getMoviesPagedList().observe(EasyPlexMainPlayer.this, media -> {

                                if (media != null) {
                                    binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(EasyPlexMainPlayer.this, LinearLayoutManager.HORIZONTAL, false));
                                    binding.relatedRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(EasyPlexMainPlayer.this, 0), true));
                                    relatedAdapter.submitList(media);

                                }
                                // The adapter is attached even when the list is null.
                                binding.relatedRecyclerView.setAdapter(relatedAdapter);

                            });
                        }

                        // A failed genre request shows nothing.
                        @Override
                        public void onError(@NotNull Throwable e) {

                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
    }

    private void openSettingsAndDismiss(Dialog dialog, View view) {
        // Go pro: opens the settings screen, then closes the dialog.
        Intent intent = new Intent(this, SettingsActivity.class);
        EasyPlexMainPlayer.this.startActivity(intent);
        dialog.dismiss();
    }

    public static void dismissDialog(Dialog dialog, View view) {
        // Close button of the watch-to-unlock dialog.
        dialog.dismiss();
    }


    private void onAdChoice(Media media, Dialog dialog, View view) {

        // The network name from the settings is compared with each string resource in turn; the
        // first match runs.
        String provider = settingsManager.getSettings().getAdNetwork();

        if (getString(R.string.unityads).equals(provider)) {
            // Each show method continues to the movie when its ad ends.
            showUnityAd(media);

        } else if (getString(R.string.applovin).equals(provider)) {
            showApplovinInterstitial(media);

        } else if (getString(R.string.vungle).equals(provider)) {
            showVungleAd(media);

        } else if (getString(R.string.ironsource).equals(provider)) {
            showIronSourceInterstitial(media);

        } else if (getString(R.string.appnext).equals(provider)) {
            showAppnextInterstitial(media);

        } else if (getString(R.string.startapp).equals(provider)) {
            showStartAppForNextMovie(media);

        } else if (getString(R.string.admob).equals(provider)) {
            // AdMob loads the ad first, and InterstitialLoadListener decides what follows.
            loadInterstitialAd(media);

        } else if (getString(R.string.appodeal).equals(provider)) {
            showAppodealInterstitial(media);

        } else if (getString(R.string.facebook).equals(provider)) {
            showFacebookInterstitial(media);

        }

        // The dialog closes whether or not a network matched; with no match nothing plays.
        dialog.dismiss();

    }

    private void onEpisodeAdChoice(EpisodeList episodeList, int position, Dialog dialog, View view) {

        // Episode counterpart of onAdChoice; it has no Facebook branch.
        String provider = settingsManager.getSettings().getAdNetwork();

        if (getString(R.string.unityads).equals(provider)) {
            // Each episode show method plays the episode at position once its ad ends.
            showUnityAdForEpisode(episodeList, position);

        } else if (getString(R.string.applovin).equals(provider)) {
            showApplovinInterstitialForItem(episodeList, position);

        } else if (getString(R.string.vungle).equals(provider)) {
            showVungleAdForEpisode(episodeList, position);

        } else if (getString(R.string.ironsource).equals(provider)) {
            showIronSourceInterstitialForItem(episodeList, position);

        } else if (getString(R.string.appnext).equals(provider)) {
            showAppnextInterstitialForItem(episodeList, position);

        } else if (getString(R.string.startapp).equals(provider)) {
            showStartAppForEpisode(episodeList, position);

        } else if (getString(R.string.admob).equals(provider)) {
            loadInterstitialAdForItem(episodeList, position);

        } else if (getString(R.string.appodeal).equals(provider)) {
            showAppodealInterstitialForItem(episodeList, position);

        }


        // Closes the dialog once an ad has been started.
        dialog.dismiss();

    }

    private void openSettingsFromDialog(Dialog dialog, View view) {
        // Go pro in the episode dialog.
        Intent intent = new Intent(this, SettingsActivity.class);
        EasyPlexMainPlayer.this.startActivity(intent);
        dialog.dismiss();
    }

    public static void dismissDialogQuietly(Dialog dialog, View view) {
        // Close button of the episode dialog.
        dialog.dismiss();
    }


    private LiveData createMediaLiveData(String genreId) {
        // Maps a genre id to a paged media source with 6-item pages.
        MediaObservable mediaDataFactory = mediaRepository.getMediaFactory(genreId);
        return new LivePagedListBuilder<>(mediaDataFactory, highBufferParams).build();
    }

    private LiveData createListLiveData(String genreId) {
        // List source with the same paging.
        ListObservable mediaDataFactory = mediaRepository.getListFactory(genreId);
        return new LivePagedListBuilder<>(mediaDataFactory, highBufferParams).build();
    }

    private LiveData createStreamLiveData(String streamSlug) {
        // Stream source with the same paging.
        StreamObservable mediaDataFactory = mediaRepository.getStreamFactory(streamSlug);
        return new LivePagedListBuilder<>(mediaDataFactory, highBufferParams).build();
    }

    private LiveData createEpisodeLiveData(String episodeSlug) {
        // Episode source with the smaller 4-item pages.
        EpisodeObservable mediaDataFactory = mediaRepository.getEpisodeFactory(episodeSlug);
        return new LivePagedListBuilder<>(mediaDataFactory, lowBufferParams).build();
    }



    /**
     * Fetches the subtitles for the current title, lists the usable ones in a dialog, and
     * downloads and loads the one the user picks. The endpoint depends on the media type, and
     * results arrive on the scheduler set by observeOn(...).
     */
    public void loadSubtitles() {
        // Type "0" asks by tmdb id; any other type asks by season, tmdb and episode id.
        if (getPlayerController().getMediaType().equals("0")) {
            this.apiService.getMediaSubtitles(getPlayerController().getTmdbId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SubtitleItem>>() {
                @SuppressLint({"ClickableViewAccessibility"})
                @Override
                public void onError(@NotNull Throwable exception) {
                    // A failed request shows the empty-subtitles toast.
                    Toast.makeText(EasyPlexMainPlayer.this, R.string.substitles_empty, Toast.LENGTH_SHORT).show();

                }


                @Override
                public void onNext(final List<SubtitleItem> subtitles) {
                        List<SubtitleItem> items = new ArrayList();
                        for(SubtitleItem sub : subtitles) {
                            // Kept only when it is "srt", its status is "1", and it has a download
                            // URL and a subtitle id.
                            if (sub.getDownloadUrl()!=null&& sub.getFormat()!=null && !sub.getFormat().isEmpty()&& sub.getFormat().equals("srt")&& sub.getStatus()!=null&& sub.getStatus().equals("1")&&sub.getSubtitleId()!=null){
                              String lang =sub.getLanguage();
                                String fileId =sub.getFileId();
                                String url =sub.getDownloadUrl();
                                String fileName =sub.getFileName();
                                // Each match adds a rebuilt copy and then the original, so the
                                // dialog lists each kept subtitle twice: two matches, English and
                                // French, give the rows English, English, French, French.
                                items.add(new SubtitleItem(fileName,fileId,lang,url));
                                items.add(sub);
                            }
                        }

                    // languages has the same order as items, so the dialog's "which" index selects
                    // the matching entry in items.
                    final String[] languages = new String[items.size()];
                    // languages matches items index for index.
                    for (int i = 0; i < items.size(); i++) {
                        languages[i] = items.get(i).getLanguage();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                    builder.setTitle(R.string.select_subs);
                    builder.setCancelable(true);
                    builder.setItems(languages, (dialog, which) -> {
                        // The zip is written to subs.zip in the app's external files directory.
                        String path = getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())+ "/subs.zip";
                        // The callback runs when the download ends and unpacks the picked entry.
                        new SubtitleDownloadTask(path, zipFilePath -> {
                            Log.i("EasyPlexMainPlayer", "file download completed");
                            // This ZipFile is on the relative name "subs.zip", while the header is
                            // looked up by the full path.
                            ZipFile deleteZip = new ZipFile("subs.zip");
                            FileHeader deleteEntry = deleteZip.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                            // Extraction below runs only when getFileHeader(...) returns null.
                            if (deleteEntry != null) {
                                deleteZip.removeFile(deleteEntry);
                            } else if ("srt".equals(items.get(which).getFormat())) {
                                // The chosen entry is extracted as 1.srt.
                                new ZipFile(zipFilePath,null).extractFile(items.get(which).getFileName(), String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                                Log.i("EasyPlexMainPlayer", "file unzip completed");
                            } else if ("vtt".equals(items.get(which).getFormat())) {
                                // A vtt item is extracted as 1.vtt.
                                new ZipFile(zipFilePath,null).extractFile(items.get(which).getFileName(), String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                                Log.i("EasyPlexMainPlayer", "file unzip completed");
                            }else if ("ssa".equals(items.get(which).getFormat())) {
                                // An ssa item is extracted as 1.ssa.
                                new ZipFile(zipFilePath,null).extractFile(items.get(which).getFileName(), String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ssa");
                                Log.i("EasyPlexMainPlayer", "file unzip completed");
                            }
                        }).execute(items.get(which).getDownloadUrl());

                        // The toast reads "The " + language + the ready_5sec string.
                        Toast.makeText(EasyPlexMainPlayer.this, "The "+items.get(which).getLanguage()+getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        // Loading is flagged through playerListener before the apply step.
                        getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                        if ("srt".equals(items.get(which).getFormat())) {
                            // The apply step is posted 5000 ms later on the main looper and does
                            // not wait for the download callback.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // Rebuilds the controller from the current one, swapping in
                                    // the chosen language and the value getSubtitleUri derives
                                    // from the extracted file. Season name and vote average are
                                    // passed as null and 0.0f in this branch.
                                    EasyPlexMainPlayer.setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), items.get(which).getLanguage(),
                                    getPlayerController().getServer(),
                                    getPlayerController().getMediaType(),
                                    getPlayerController().getMediaName(),
                                    String.valueOf(getPlayerController().getVideoUrl()),
                                    String.valueOf(getPlayerController().getMediaCover()),
                                    String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse("file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt"))),
                                    null, null, null, null, null, null, null,
                                    null, null,
                                    getPlayerController().getSeason(), "srt",
                                    getPlayerController().getTmdbId(),
                                    getPlayerController().getPosterPath(),
                                    getPlayerController().getEpisodeTmdb(),
                                    getPlayerController().getPlayerOrigin(),
                                    getPlayerController().getGenre(), null, 0.0f));
                                    // getCurrentMedia returns the media just stored, so the player
                                    // is prepared with the subtitle attached.
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    // The media is marked with the subtitle on and the picked
                                    // language.
                                    getPlayerController().setSubtitleActive(true);
                                    getPlayerController().setSelectedSubtitle(items.get(which).getLanguage());
                            }, 5000);
                        } else if ("vtt".equals(items.get(which).getFormat())) {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // vtt apply: points at 1.vtt but still passes "srt" as the
                                    // type.
                                    EasyPlexMainPlayer.setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), items.get(which).getLanguage(),
                                    getPlayerController().getServer(),
                                    getPlayerController().getMediaType(),
                                    getPlayerController().getMediaName(),
                                    String.valueOf(getPlayerController().getVideoUrl()),
                                    String.valueOf(getPlayerController().getMediaCover()),
                                    String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse("file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt"))),
                                    null, null, null, null, null, null, null,
                                    null, null,
                                    getPlayerController().getSeason(), "srt",
                                    getPlayerController().getTmdbId(),
                                    getPlayerController().getPosterPath(),
                                    getPlayerController().getEpisodeTmdb(),
                                    getPlayerController().getPlayerOrigin(),
                                    getPlayerController().getGenre(), null, 0.0f));
                                    preparePlayback(EasyPlexMainPlayer.getCurrentMedia(EasyPlexMainPlayer.this));
                                    getPlayerController().setSubtitleActive(true);
                                    getPlayerController().setSelectedSubtitle(items.get(which).getLanguage());
                            }, 5000);
                        }else if ("ssa".equals(items.get(which).getFormat())) {
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    // ssa apply: points at 1.ssa, with the type still "srt".
                                    EasyPlexMainPlayer.setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), items.get(which).getLanguage(),
                                    getPlayerController().getServer(),
                                    getPlayerController().getMediaType(),
                                    getPlayerController().getMediaName(),
                                    String.valueOf(getPlayerController().getVideoUrl()),
                                    String.valueOf(getPlayerController().getMediaCover()),
                                    String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse("file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ssa"))),
                                    null, null, null, null, null, null, null,
                                    null, null,
                                    getPlayerController().getSeason(), "srt",
                                    getPlayerController().getTmdbId(),
                                    getPlayerController().getPosterPath(),
                                    getPlayerController().getEpisodeTmdb(),
                                    getPlayerController().getPlayerOrigin(),
                                    getPlayerController().getGenre(), null, 0.0f));
                            preparePlayback(EasyPlexMainPlayer.getCurrentMedia(EasyPlexMainPlayer.this));
                            getPlayerController().setSubtitleActive(true);
                            getPlayerController().setSelectedSubtitle(items.get(which).getLanguage());
                            }, 5000);
                        }
                        // The list dialog closes right after the pick.
                        dialog.dismiss();
                    });
                    builder.show();

                }

                @Override
                public void onSubscribe(@NotNull Disposable disposable) {
                }

                @Override
                public void onComplete() {

                }
            });

        }else {
            // Episode subtitles are asked for by season id, tmdb id and episode id.
            this.apiService.getEpisodeSubtitles(getPlayerController().getSeasonId(), getPlayerController().getTmdbId(), getPlayerController().getEpisodeId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SubtitleItem>>() {
                @SuppressLint({"ClickableViewAccessibility"})
                @Override
                public void onError(@NotNull Throwable exception) {

                }

                @Override
                public void onNext(final List<SubtitleItem> subtitles) {
                    List<SubtitleItem> items = new ArrayList();
                    for (SubtitleItem sub : subtitles) {
                        // contains relies on SubtitleItem.equals; an item equal to one already in
                        // items is skipped.
                        if (!items.contains(sub)) {
                            // Same filter as the movie list.
                            if (sub.getDownloadUrl()!=null&& sub.getFormat()!=null && !sub.getFormat().isEmpty()&& Objects.equals(sub.getFormat(), "srt")&& sub.getStatus()!=null&& sub.getStatus().equals("1")&&sub.getSubtitleId()!=null){
                               String lang =sub.getLanguage();
                               String fileId =sub.getFileId();
                               String url =sub.getDownloadUrl();
                                String fileName =sub.getFileName();
                                items.add(new SubtitleItem(fileName,fileId,lang,url));
                                items.add(sub);
                            }
                        }
                    }

                    final String[] languages = new String[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        languages[i] = items.get(i).getLanguage();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                    builder.setTitle(R.string.select_subs);
                    builder.setCancelable(true);
                    builder.setItems(languages, (dialog, which) -> {

                        // Same subs.zip target as the movie path.
                        String path = getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                        new SubtitleDownloadTask(path, zipFilePath -> {
                            Log.i("EasyPlexMainPlayer", "file download completed");
                            ZipFile zipArchive = new ZipFile("subs.zip");
                            FileHeader entry = zipArchive.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                            if (entry != null) {
                                zipArchive.removeFile(entry);
                            } else {
                                // Episodes are always extracted as 1.srt.
                                new ZipFile(zipFilePath,null).extractFile(items.get(which).getFileName(), String.valueOf(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                                Log.i("EasyPlexMainPlayer", "file unzip completed");
                            }
                        }).execute(items.get(which).getDownloadUrl());

                        Toast.makeText(EasyPlexMainPlayer.this, "The "+items.get(which).getLanguage()+getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        // Same 5000 ms wait before applying.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // The raw file URL is passed without getSubtitleUri, and the external
                            // id and vote average are kept.
                            EasyPlexMainPlayer.setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(),
                                    items.get(which).getLanguage(),
                                    getPlayerController().getServer(),
                                    getPlayerController().getMediaType(),
                                    getPlayerController().getMediaName(),
                                    String.valueOf(getPlayerController().getVideoUrl()),
                                    String.valueOf(getPlayerController().getMediaCover()),

                                    "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt",
                                    null, null, null, null, null, null, null,
                                    null, null,
                                    getPlayerController().getSeason(), "srt",
                                    getPlayerController().getTmdbId(),
                                    getPlayerController().getPosterPath(),
                                    getPlayerController().getEpisodeTmdb(),
                                    getPlayerController().getPlayerOrigin(),
                                    getPlayerController().getGenre(),
                                    getPlayerController().getExternalId(),
                                    getPlayerController().getVoteAverage()));
                            preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                            getPlayerController().setSubtitleActive(true);
                            getPlayerController().setSelectedSubtitle(items.get(which).getLanguage());
                        }, 5000);
                        // Closes after the pick.
                        dialog.dismiss();
                    });
                    builder.show();
                }

                @Override
                public void onSubscribe(@NotNull Disposable disposable) {
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    @Override
    public void onAutoplayChanged(boolean isChecked) {
        if (isChecked) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. onPlaybackCompleted reads autoplay_check with true as the default, so
            // autoplay stays on until it is turned off here.
            prefsEditor.putBoolean("autoplay_check", true).apply();
            Toast.makeText(EasyPlexMainPlayer.this, getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
        } else {
            // Turned off: the next completion goes back instead of showing an end screen.
            prefsEditor.putBoolean("autoplay_check", false).apply();
            Toast.makeText(EasyPlexMainPlayer.this, getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Observer for a list of SubtitleItem. It reads the preferred language from sharedPreferences each time a list
     * arrives, so it follows the stored preference at delivery time, not at subscription time.
     * Only onError() shows the user anything.
     */
    private class MovieSubsLoader implements Observer<List<SubtitleItem>> {
        /**
         * Holds no state; the preferred language is read inside onNext.
         */
        private MovieSubsLoader() {
        }

        /**
         * The disposable is not stored, so this request is not cleared with disposables.
         */
        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(List<SubtitleItem> subtitles) {
            // Each matching item adds two entries: first a new SubtitleItem built from getFileName(), getFileId(),
            // getLanguage() and getDownloadUrl(), then the original. The list size is therefore always even, and
            // list.get(0) is always the rebuilt copy of the first match. With two matches the list
            // holds four entries, and only the first is read later.
            List<SubtitleItem> list = new ArrayList<>();
            String preferredLang = sharedPreferences.getString("subs_default_lang", "English");
            for (SubtitleItem item : subtitles) {
                // Objects.equals with "srt" already rules out a null or empty getFormat(), so only an
                // exact "srt" passes. getStatus() must be exactly "1", and getDownloadUrl() and getSubtitleId() must be non-null.
                if (item.getDownloadUrl() != null && item.getFormat() != null && !item.getFormat().isEmpty() && Objects.equals(item.getFormat(), "srt") && item.getStatus() != null && item.getStatus().equals("1") && item.getSubtitleId() != null) {
                    // getLanguage() is not part of the guard above, so an item that passes the guard with a
                    // null getLanguage() throws NullPointerException here.
                    if (item.getLanguage().equals(preferredLang)) {
                        String lang = item.getLanguage();
                        String fileId = item.getFileId();
                        String downloadUrl = item.getDownloadUrl();
                        String fileName = item.getFileName();
                        list.add(new SubtitleItem(fileName, fileId, lang, downloadUrl));
                        list.add(item);
                    }
                }
            }
            if (!list.isEmpty()) {
                // The callback unpacks into 1.srt once the download finishes.
                SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onZipDownloaded(list, file));
                // The download source is getDownloadUrl() of the first list entry, which is the rebuilt copy.
                downloadTask.execute(list.get(0).getDownloadUrl());
                // Loading flag set through playerListener.
                getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                // Applied 3000 ms later, whatever the download's progress.
                new Handler(Looper.getMainLooper()).postDelayed(() -> applyDownloadedSubtitle(list), 3000L);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onError(@NotNull Throwable e) {
            // The only loader that tells the user when the request fails.
            Toast.makeText(EasyPlexMainPlayer.this, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
        }


        /**
         * Runs when the download finishes. The first ZipFile is built on the relative name
         * "subs.zip", and getFileHeader() is called with the full path. A non-null header sends the call to
         * removeFile(), and nothing is written as 1.srt in that case. Only when getFileHeader() returns null is the
         * downloaded file opened, with getFileName() of the first list entry and the name "1.srt" passed to
         * extractFile().
         */
        private void onZipDownloaded(List<SubtitleItem> list, File file) throws IOException {
            Log.i("EasyPlexMainPlayer", "file download completed");
            // The next step turns the directory into its path string with "" + dir.
            ZipFile zipFile = new ZipFile("subs.zip");
            FileHeader fileHeader = zipFile.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            if (Objects.nonNull(fileHeader)) {
                zipFile.removeFile(fileHeader);
            } else {
                ZipFile zipfile = new ZipFile(file, null);
                // Extracts the first list entry's file as 1.srt.
                zipfile.extractFile(list.get(0).getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
            }
        }

        private void applyDownloadedSubtitle(List<SubtitleItem> list) {
            // Must name the same 1.srt file that onZipDownloaded extracts.
            String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
            // The language comes from the rebuilt copy at index 0.
            String lang = list.get(0).getLanguage();
            // MediaHelper.create takes its arguments by position, so their order matters. Everything is
            // copied from getPlayerController() except the language and the subtitle URI, which is the file URL
            // passed through ViewUtils.getSubtitleUri. The subtitle type is always "srt". This loader passes
            // null and 0 as the last two arguments, while EpisodeSubsLoader passes getPlayerController().getExternalId() and
            // getPlayerController().getVoteAverage().
            setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), lang, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getVideoUrl()),
                    String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(url))), null, null, null, null,
                    null, null, null, null,
                    null, getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), null, 0));
            // preparePlayback returns at once when the player has been released.
            preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
            getPlayerController().setSubtitleActive(true);
            getPlayerController().setSelectedSubtitle(lang);
        }
    }

    /**
     * Same filtering as MovieSubsLoader, with four differences: the language is fixed when the loader
     * is built, onError() is empty, the apply step waits 5000 ms, and an item already in the list is
     * skipped. contains() relies on SubtitleItem.equals. Because the list also holds the original
     * items, an item equal to one already added is dropped.
     */
    private class EpisodeSubsLoader implements Observer<List<SubtitleItem>> {
        private final String preferredLang;

        private EpisodeSubsLoader(String preferredLang) {
            // The language captured when loadPreferredSubtitle built the loader.
            this.preferredLang = preferredLang;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onComplete() {
        }

        /**
         * Failures are silent for episodes.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onError(@NotNull Throwable e) {
        }

        @Override
        public void onNext(List<SubtitleItem> subtitles) {
            List<SubtitleItem> list = new ArrayList<>();
            for (SubtitleItem item : subtitles) {
                // contains is checked first, so a duplicate is skipped before the filter runs.
                if (!list.contains(item) && item.getDownloadUrl() != null && item.getFormat() != null && !item.getFormat().isEmpty() && Objects.equals(item.getFormat(), "srt") && item.getStatus() != null && item.getStatus().equals("1") && item.getSubtitleId() != null) {
                    // A matching item with a null language throws NullPointerException here.
                    if (item.getLanguage().equals(preferredLang)) {
                        String lang = item.getLanguage();
                        String fileId = item.getFileId();
                        String downloadUrl = item.getDownloadUrl();
                        String fileName = item.getFileName();
                        list.add(new SubtitleItem(fileName, fileId, lang, downloadUrl));
                        list.add(item);
                    }
                }
            }
            if (!list.isEmpty()) {
                // Same subs.zip path and unpack callback as MovieSubsLoader.
                SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onZipDownloaded(list, file));
                // Downloads the rebuilt copy's URL.
                downloadTask.execute(list.get(0).getDownloadUrl());
                // Loading flag set before the wait.
                getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                // The wait is 5000 ms here against 3000 ms in MovieSubsLoader. In both cases it is not
                // tied to the download finishing.
                new Handler(Looper.getMainLooper()).postDelayed(() -> applyDownloadedSubtitle(list), 5000L);
            }
        }

        private void onZipDownloaded(List<SubtitleItem> list, File file) throws IOException {
            Log.i("EasyPlexMainPlayer", "file download completed");
            // Same header check on the relative "subs.zip" name as MovieSubsLoader.
            ZipFile zipFile = new ZipFile("subs.zip");
            FileHeader fileHeader = zipFile.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            if (Objects.nonNull(fileHeader)) {
                zipFile.removeFile(fileHeader);
            } else {
                ZipFile zipfile = new ZipFile(file, null);
                // Extracts the first entry's file as 1.srt.
                zipfile.extractFile(list.get(0).getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
            }
        }

        /**
         * Apply step for EpisodeSubsLoader. It uses the same fixed 1.srt URL, which must match the name
         * passed to extractFile() in onZipDownloaded.
         */
        private void applyDownloadedSubtitle(List<SubtitleItem> list) {
            String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
            // The language comes from the rebuilt copy at index 0.
            String lang = list.get(0).getLanguage();
            // Unlike MovieSubsLoader, the raw file URL is passed without ViewUtils.getSubtitleUri, and the last two
            // arguments come from getPlayerController().getExternalId() and getPlayerController().getVoteAverage().
            setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), lang, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getVideoUrl()),
                    String.valueOf(getPlayerController().getMediaCover()), url, null, null, null, null, null, null, null, null, null, getPlayerController().getSeason(),
                    "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), getPlayerController().getExternalId(), getPlayerController().getVoteAverage()));
            // Prepares the rebuilt media through preparePlayback.
            preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
            getPlayerController().setSubtitleActive(true);
            getPlayerController().setSelectedSubtitle(lang);
        }
    }

    /**
     * The one subtitle of a media's own list that loads by itself: the first in the preferred language,
     * else the list's first.
     */
    private static List<SubtitleItem> preferredOrFirst(List<SubtitleItem> subtitles, String language) {
        // The first subtitle in the given language wins: for French, English, English and
        // "English" the second item is returned.
        for (SubtitleItem subtitle : subtitles) {
            if (language.equals(subtitle.getLanguage())) {
                // A one-element list, so the callers' loop body runs once.
                return Collections.singletonList(subtitle);
            }
        }
        // With no match the first subtitle is returned; the list must not be empty, which every
        // caller checks beforehand.
        return subtitles.subList(0, 1);
    }

    // Loads the subtitle in the preferred language, either from the "Opensubs" provider or from the media's own subtitle list.
    public final void loadPreferredSubtitle() {
        // "English" is used twice: as the default for the stored preference, and as the language
        // label given to MediaHelper.create and setSelectedSubtitle on the fallback branches that skip the download, whatever the
        // item's own getLanguage() says.
        final String defaultLanguage = "English";
        // Nothing is loaded unless getAutoSubtitles() returns 1.
        if (settingsManager.getSettings().getAutoSubtitles() == 1) {
            // Read once per call and captured by the observers below, so a preference change after
            // this point does not affect this load. The MovieSubsLoader branch ignores this value
            // because MovieSubsLoader reads the preference itself.
            String preferredLanguage = sharedPreferences.getString("subs_default_lang", defaultLanguage);
            // Provider "Opensubs" fetches from the subtitle endpoints; any other provider uses the
            // subtitles attached to the title itself.
            if (settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
                // getPlayerController().getMediaType() equal to "0" goes to getMediaSubtitles with MovieSubsLoader. Any other value goes to getEpisodeSubtitles with
                // EpisodeSubsLoader(preferredLanguage).
                if ("0".equals(getPlayerController().getMediaType())) {
                    // Movie subtitles by tmdb id.
                    apiService.getMediaSubtitles(getPlayerController().getTmdbId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MovieSubsLoader());
                } else {
                    // Episode subtitles by season, tmdb and episode id.
                    apiService.getEpisodeSubtitles(getPlayerController().getSeasonId(), getPlayerController().getTmdbId(), getPlayerController().getEpisodeId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new EpisodeSubsLoader(preferredLanguage));
                }
            } else {

                // The title-based path branches on "0", "1" and "anime"; any other type loads
                // nothing.
                String type = getPlayerController().getMediaType();
                if ("0".equals(type)) {
                    // The movie is fetched again by media id to read its subtitle list.
                    apiService.getMovie(getPlayerController().getMediaId(), settingsManager.getSettings().getApiKey())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Media>() {

                                @Override
                                public void onNext(@NotNull Media media) {
                                    // One subtitle is loaded: the first in the preferred language,
                                    // else the list's first (preferredOrFirst).
                                    if (media.getSubtitles() != null && !media.getSubtitles().isEmpty()) {
                                        // This is the whole subtitle list. Its
                                        // first element is what the non-matching branch uses.
                                        List<SubtitleItem> subtitles = media.getSubtitles();
                                        // The loop body runs once: the item is either the
                                        // preferred-language match or the list's first element.
                                        for (SubtitleItem subtitleItem : preferredOrFirst(media.getSubtitles(), preferredLanguage))
                                            if (preferredLanguage.equals(subtitleItem.getLanguage())) {
                                                // The matching item is the one downloaded.
                                                Optional<SubtitleItem> preferred = Optional.of(subtitleItem);
                                                // When getZip() is 1, getDownloadUrl() is handed to
                                                // SubtitleDownloadTask and the subtitle is applied
                                                // after a delay. Any other value parses getDownloadUrl() as the
                                                // subtitle URI straight away.
                                                if (Objects.requireNonNull(preferred.get()).getZip() == 1) {

                                                    // Same fixed subs.zip path as the loaders above.
                                                    SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloaded(preferred, file));
                                                    // The zip downloads to subs.zip and
                                                    // onSubsZipDownloaded unpacks it.
                                                    downloadTask.execute(Objects.requireNonNull(preferred.get()).getDownloadUrl());
                                                    // Toast naming the language being fetched.
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.getLanguage() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    // Applied after 4000 ms, whether or not the unpack
                                                    // has finished.
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromOptional(preferred, subtitleItem), 4000L);
                                                } else {
                                                    // No download on this branch: getDownloadUrl() of the matching
                                                    // item is parsed as a URI and passed through
                                                    // ViewUtils.getSubtitleUri.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), subtitleItem.getLanguage(), getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(),
                                                            String.valueOf(getPlayerController().getVideoUrl()), String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(Objects.requireNonNull(preferred.get()).getDownloadUrl()))),
                                                            null, null, null, null, null, null, null,
                                                            null, getPlayerController().getPremium(), getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), null, getPlayerController().getVoteAverage()));
                                                    // Prepared with the direct subtitle URI.
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    getPlayerController().setSubtitleActive(true);
                                                    // Loading flag set after the subtitle is applied.
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    getPlayerController().setSelectedSubtitle(Objects.requireNonNull(preferred.get()).getLanguage());
                                                }
                                            } else {
                                                // No item in the preferred language: the list's
                                                // first subtitle is loaded.
                                                if (Objects.requireNonNull(subtitles.get(0)).getZip() == 1) {
                                                    // Fallback zip, unpacked by onSubsZipDownloadedList
                                                    // according to the first element's type.
                                                    SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloadedList(subtitles, file));
                                                    downloadTask.execute(subtitles.get(0).getDownloadUrl());
                                                    // subtitleItem is the first element here, so the
                                                    // toast names its language.
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.getLanguage() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    // Applied after 4000 ms from the first element.
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromList(subtitles, subtitleItem), 4000L);
                                                } else {
                                                    // The label here is "English" from defaultLanguage, not the
                                                    // item's own language.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), defaultLanguage, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(),
                                                            String.valueOf(getPlayerController().getVideoUrl()), String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(subtitles.get(0).getDownloadUrl()))),
                                                            null, null, null, null, null, null, null,
                                                            null, getPlayerController().getPremium(), getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), null, getPlayerController().getVoteAverage()));
                                                    // Prepared with the first element's URL as the
                                                    // subtitle.
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    getPlayerController().setSubtitleActive(true);
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    getPlayerController().setSelectedSubtitle(defaultLanguage);
                                                }
                                            }
                                    }
                                }

                                // Failures load no subtitle.
                                @Override
                                public void onError(@NotNull Throwable e) {
                                }

                                @Override
                                public void onSubscribe(@NotNull Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                // The output name comes from getType() of the first element: "vtt",
                                // "ass" or "srt". Any other value, including null or empty, shows
                                // cannot_load_subs and writes nothing. As in MovieSubsLoader, a
                                // non-null header from getFileHeader() sends the call to removeFile() and skips every
                                // branch below.
                                private void onSubsZipDownloaded(Optional<SubtitleItem> preferred, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    // The header is looked up on the relative "subs.zip" archive
                                    // by full path.
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        // A found header is removed and nothing is extracted.
                                        zipFile.removeFile(fileHeader);
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("vtt")) {
                                        // Headers are listed from the archive at the fixed path,
                                        // but each entry name is passed to a ZipFile built on
                                        // file. The two must be the same archive for the names
                                        // from getFileName() to match. Every entry is given the same target
                                        // name.
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        // Headers are listed from the fixed path; every entry is
                                        // extracted as 1.vtt, so with several entries the last one
                                        // written stays.
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                // A new ZipFile on the downloaded file for each
                                                // entry.
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("ass")) {

                                        // ass variant of the same loop.
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                // ass target name 1.ass.
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("srt")) {
                                        // srt variant.
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else {
                                        // Any other type: a toast, and nothing is written.
                                        Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Must run after the file is written, because it only picks the
                                // URL by getType() and rebuilds the media. Any getType() other than "ass" or
                                // "vtt", including null, falls back to 1.srt, whereas the download
                                // handler writes nothing in that case. The type given to MediaHelper.create is
                                // "srt" for every format.
                                private void applySubtitleFromOptional(Optional<SubtitleItem> preferred, SubtitleItem subtitleItem) {

                                    // ass is tested before vtt; only those two map to their own
                                    // file name.
                                    if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        // Any other type, null included, uses 1.srt.
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    }

                                    // setVideoUrl above must run first, because the subtitle URI
                                    // here is read back through getSubtitleUrl.
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), subtitleItem.getLanguage(), getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getVideoUrl()),
                                            String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(getSubtitleUrl(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, getPlayerController().getPremium(), getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), null, getPlayerController().getVoteAverage()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    getPlayerController().setSubtitleActive(true);
                                    // Loading flag set after applying.
                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                    // The selected label is the preferred item's own language.
                                    getPlayerController().setSelectedSubtitle(Objects.requireNonNull(preferred.get()).getLanguage());
                                }

                                // List version of onSubsZipDownloaded. The format comes from getType()
                                // of the list's first element, with the same rules for getFileHeader(), removeFile()
                                // and unknown formats.
                                private void onSubsZipDownloadedList(List<SubtitleItem> list, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    // Same relative-archive header check; a found header is
                                    // removed and nothing extracted.
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.removeFile(fileHeader);
                                    } else {
                                        // The first element's type picks the target name: "vtt"
                                        // gives 1.vtt.
                                        if (list.get(0).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("vtt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    // Each header from the fixed path is extracted from
                                                    // the downloaded file under one name, so the last
                                                    // entry written remains.
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (list.get(0).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("ass")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (list.get(0).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("srt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else {
                                            // Any other type: a toast, and nothing written.
                                            Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }

                                // Same as applySubtitleFromOptional, but it reads the first
                                // element of the list. The language for MediaHelper.create comes from the loop
                                // item, and the language for setSelectedSubtitle from the first element.
                                private void applySubtitleFromList(List<SubtitleItem> list, SubtitleItem subtitleItem) {

                                    // The first element's type picks the file: "ass" gives 1.ass.
                                    if (Objects.requireNonNull(list.get(0)).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull(list.get(0)).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        // Anything else falls back to 1.srt.
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    }

                                    // The language comes from the loop item, which here is the
                                    // first element.
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), subtitleItem.getLanguage(), getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getVideoUrl()),
                                            String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(getSubtitleUrl(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, getPlayerController().getPremium(), getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), null, getPlayerController().getVoteAverage()));
                                    // Prepared with the rebuilt media.
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    getPlayerController().setSubtitleActive(true);
                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                    // The selected label is the first element's language.
                                    getPlayerController().setSelectedSubtitle(Objects.requireNonNull(list.get(0)).getLanguage());
                                }

                            });
                } else if ("1".equals(type)) {
                    // For "1" the request goes through getSerieEpisodeDetails with getApiKey(), and getSubtitles() of the returned
                    // SeasonDetails is used as the list. A null or empty list loads nothing.
                    apiService.getSerieEpisodeDetails(getPlayerController().getEpisodeId(), settingsManager.getSettings().getApiKey())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<SeasonDetails>() {
                                @Override
                                public void onNext(@NotNull SeasonDetails details) {
                                    // For a serie the subtitles come from the episode details.
                                    List<SubtitleItem> subtitles = details.getSubtitles();
                                    // A null or empty list loads nothing.
                                    if (subtitles != null && !subtitles.isEmpty()) {
                                        // The loop body runs once, as in the "0" branch.
                                        for (SubtitleItem subtitleItem : preferredOrFirst(subtitles, preferredLanguage))
                                            if (preferredLanguage.equals(subtitleItem.getLanguage())) {
                                                // Same as the "0" branch. Here the apply steps take
                                                // the language from the loaded item for both MediaHelper.create and setSelectedSubtitle.
                                                Optional<SubtitleItem> preferred = Optional.of(subtitleItem);
                                                // A zipped item downloads and is applied after 4000
                                                // ms.
                                                if (Objects.requireNonNull(preferred.get()).getZip() == 1) {
                                                    // Unpacked by this observer's own
                                                    // onSubsZipDownloaded.
                                                    SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloaded(preferred, file));
                                                    downloadTask.execute(Objects.requireNonNull(preferred.get()).getDownloadUrl());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.getLanguage() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    // Calls this observer's one-argument
                                                    // applySubtitleFromOptional, not the "0" branch's.
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromOptional(preferred), 4000L);
                                                } else {
                                                    // Here the non-zip item is given the fixed 1.srt URL
                                                    // rather than its own download URL.
                                                    String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                                    // Language of the matching item.
                                                    String lang = Objects.requireNonNull(preferred.get()).getLanguage();
                                                    // Passes the plain file URL without ViewUtils.getSubtitleUri. It
                                                    // gives null where the "0" branch gives getPlayerController().getPremium(),
                                                    // and getPlayerController().getExternalId() where that branch gives null.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), lang, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(),
                                                            String.valueOf(getPlayerController().getVideoUrl()), String.valueOf(getPlayerController().getMediaCover()), url, null, null, null, null, null, null,
                                                            null, null, null, getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), getPlayerController().getExternalId(), getPlayerController().getVoteAverage()));
                                                    // Prepared with the rebuilt media.
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    getPlayerController().setSubtitleActive(true);
                                                    getPlayerController().setSelectedSubtitle(lang);
                                                }
                                            } else {
                                                // Fallback to the first element when no item
                                                // matched.
                                                if (Objects.requireNonNull(subtitles.get(0)).getZip() == 1) {
                                                    SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloadedList(subtitles, file));
                                                    downloadTask.execute(subtitles.get(0).getDownloadUrl());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.getLanguage() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    // Calls this observer's one-argument
                                                    // applySubtitleFromList.
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromList(subtitles), 4000L);
                                                } else {
                                                    // Same fallback as the "0" branch: the "English"
                                                    // label, with getDownloadUrl() of the first element as the URI.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), defaultLanguage, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(),
                                                            String.valueOf(getPlayerController().getVideoUrl()), String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(subtitles.get(0).getDownloadUrl()))),
                                                            null, null, null, null, null, null, null,
                                                            null, getPlayerController().getPremium(), getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), null, getPlayerController().getVoteAverage()));
                                                    // Prepared with the first element's URL.
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    getPlayerController().setSubtitleActive(true);
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    getPlayerController().setSelectedSubtitle(defaultLanguage);
                                                }
                                            }

                                    }
                                }

                                // Failures load no subtitle.
                                @Override
                                public void onError(@NotNull Throwable e) {
                                }

                                @Override
                                public void onSubscribe(@NotNull Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                private void onSubsZipDownloaded(Optional<SubtitleItem> preferred, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    // Same relative-archive header check as the "0" branch.
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        // A found header is removed; nothing is extracted.
                                        zipFile.removeFile(fileHeader);
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("vtt")) {
                                        // vtt: every entry extracted as 1.vtt.
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("ass")) {

                                        // ass: every entry extracted as 1.ass.
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("srt")) {
                                        // srt: every entry extracted as 1.srt.
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else {
                                        // Unknown type: toast, nothing written.
                                        Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // Unlike the "0" branch version, MediaHelper.create gets null where that version
                                // passes getPlayerController().getPremium(), and getPlayerController().getExternalId() where it passes null. The language
                                // is the first element's.
                                private void applySubtitleFromOptional(Optional<SubtitleItem> preferred) {

                                    // "ass" picks 1.ass first.
                                    if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("vtt")) {
                                        // "vtt" picks 1.vtt.
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        // Anything else picks 1.srt.
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    }

                                    // The language of the preferred item.
                                    String lang = Objects.requireNonNull(preferred.get()).getLanguage();
                                    // Rebuilds the media with the stored URL read back through
                                    // getSubtitleUrl.
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), lang, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getVideoUrl()),
                                            String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(getSubtitleUrl(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, null, getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), getPlayerController().getExternalId(), getPlayerController().getVoteAverage()));
                                    // Prepared with the rebuilt media.
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    getPlayerController().setSubtitleActive(true);
                                    getPlayerController().setSelectedSubtitle(lang);
                                }

                                private void onSubsZipDownloadedList(List<SubtitleItem> list, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    // List version: same header check.
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.removeFile(fileHeader);
                                    } else {
                                        // First element's type "vtt" gives 1.vtt.
                                        if (list.get(0).getType() != null && !Objects.requireNonNull(list.get(0)).getType().isEmpty() && Objects.requireNonNull(list.get(0)).getType().equals("vtt")) {

                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (list.get(0).getType() != null && !Objects.requireNonNull(list.get(0)).getType().isEmpty() && Objects.requireNonNull(list.get(0)).getType().equals("ass")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (list.get(0).getType() != null && !Objects.requireNonNull(list.get(0)).getType().isEmpty() && Objects.requireNonNull(list.get(0)).getType().equals("srt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");

                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else {
                                            // Unknown type: toast only.
                                            Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }

                                private void applySubtitleFromList(List<SubtitleItem> list) {
                                    // First element's type "ass" picks 1.ass.
                                    if (Objects.requireNonNull(list.get(0)).getType() != null && !Objects.requireNonNull(list.get(0)).getType().isEmpty() && Objects.requireNonNull(list.get(0)).getType().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull(list.get(0)).getType() != null && !Objects.requireNonNull(list.get(0)).getType().isEmpty() && Objects.requireNonNull(list.get(0)).getType().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        // Any type other than ass or vtt picks 1.srt.
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    }
                                    // The language of the first element.
                                    String lang = Objects.requireNonNull(list.get(0)).getLanguage();
                                    // Rebuilt with the stored URL, external id kept and premium
                                    // passed as null.
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), lang, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getVideoUrl()),
                                            String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(getSubtitleUrl(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, null, getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), getPlayerController().getExternalId(), getPlayerController().getVoteAverage()));
                                    // Prepared with the rebuilt media.
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    getPlayerController().setSubtitleActive(true);
                                    getPlayerController().setSelectedSubtitle(lang);
                                }

                            });
                } else if ("anime".equals(type)) {
                    // "anime" uses getAnimeEpisodeDetails instead of getSerieEpisodeDetails. From here on, the handling matches the "1"
                    // branch step for step, including the 4000 ms waits and the fixed file names.
                    apiService.getAnimeEpisodeDetails(getPlayerController().getEpisodeId(), settingsManager.getSettings().getApiKey())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<SeasonDetails>() {

                                @Override
                                public void onNext(@NotNull SeasonDetails details) {
                                    // For anime the subtitles come from the anime episode details.
                                    List<SubtitleItem> subtitles = details.getSubtitles();
                                    // A null or empty list loads nothing.
                                    if (subtitles != null && !subtitles.isEmpty()) {
                                        // One pass over the preferred-or-first item.
                                        for (SubtitleItem subtitleItem : preferredOrFirst(subtitles, preferredLanguage)) {
                                            if (preferredLanguage.equals(subtitleItem.getLanguage())) {
                                                Optional<SubtitleItem> preferred = Optional.of(subtitleItem);
                                                // A zipped item downloads and is applied after 4000
                                                // ms.
                                                if (Objects.requireNonNull(preferred.get()).getZip() == 1) {
                                                    SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloaded(preferred, file));
                                                    downloadTask.execute(Objects.requireNonNull(preferred.get()).getDownloadUrl());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.getLanguage() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    // Applied from the preferred item after the wait.
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromOptional(preferred), 4000L);
                                                } else {
                                                    // Non-zip item: the fixed 1.srt URL is used.
                                                    String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                                    String lang = Objects.requireNonNull(preferred.get()).getLanguage();
                                                    // Rebuilt without getSubtitleUri, with external id
                                                    // and vote average kept.
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), lang, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(),
                                                            String.valueOf(getPlayerController().getVideoUrl()), String.valueOf(getPlayerController().getMediaCover()), url, null, null, null, null, null, null,
                                                            null, null, null, getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), getPlayerController().getExternalId(), getPlayerController().getVoteAverage()));
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    getPlayerController().setSubtitleActive(true);
                                                    getPlayerController().setSelectedSubtitle(lang);
                                                }
                                            } else {
                                                // Fallback to the first element.
                                                if (Objects.requireNonNull(subtitles.get(0)).getZip() == 1) {
                                                    SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", file -> onSubsZipDownloadedList(subtitles, file));
                                                    downloadTask.execute(subtitles.get(0).getDownloadUrl());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitleItem.getLanguage() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    // Applied from the list's first element after the
                                                    // wait.
                                                    new Handler(Looper.getMainLooper()).postDelayed(() -> applySubtitleFromList(subtitles), 4000L);
                                                } else {
                                                    // Non-zip fallback labelled "English".
                                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), defaultLanguage, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(),
                                                            String.valueOf(getPlayerController().getVideoUrl()), String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(subtitles.get(0).getDownloadUrl()))),
                                                            null, null, null, null, null, null, null,
                                                            null, getPlayerController().getPremium(), getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), null, getPlayerController().getVoteAverage()));
                                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                                    getPlayerController().setSubtitleActive(true);
                                                    getPlayerListener(EasyPlexMainPlayer.this).setSubtitleLoading(true);
                                                    // Selected label is defaultLanguage.
                                                    getPlayerController().setSelectedSubtitle(defaultLanguage);
                                                }
                                            }
                                        }
                                    }
                                }

                                // Failures load no subtitle.
                                @Override
                                public void onError(@NotNull Throwable e) {
                                }

                                @Override
                                public void onSubscribe(@NotNull Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                private void onSubsZipDownloaded(Optional<SubtitleItem> preferred, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    // Same header lookup on the relative archive name.
                                    FileHeader fileHeader = zipFile.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.removeFile(fileHeader);
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("vtt")) {
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                // vtt: each entry extracted as 1.vtt.
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");

                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("ass")) {

                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                // ass: each entry extracted as 1.ass.
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("srt")) {
                                        ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                        zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                            try {
                                                ZipFile zipfile = new ZipFile(file, null);
                                                // srt: each entry extracted as 1.srt.
                                                zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");

                                            } catch (ZipException e) {
                                                e.printStackTrace();
                                            }
                                            Log.i("TAG", "file unzip completed");
                                        });
                                    } else {
                                        // Unknown type: toast only.
                                        Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                private void applySubtitleFromOptional(Optional<SubtitleItem> preferred) {

                                    // "ass" picks 1.ass.
                                    if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull(preferred.get()).getType() != null && !Objects.requireNonNull(preferred.get()).getType().isEmpty() && Objects.requireNonNull(preferred.get()).getType().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        // Other types pick 1.srt.
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    }
                                    // Language of the preferred item.
                                    String lang = Objects.requireNonNull(preferred.get()).getLanguage();
                                    // Rebuilt with the URL read back through getSubtitleUrl.
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), lang, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getVideoUrl()),
                                            String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(getSubtitleUrl(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, null, getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), getPlayerController().getExternalId(), getPlayerController().getVoteAverage()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    getPlayerController().setSubtitleActive(true);
                                    getPlayerController().setSelectedSubtitle(lang);
                                }

                                private void onSubsZipDownloadedList(List<SubtitleItem> list, File file) throws IOException {
                                    Log.i("TAG", "file download completed");
                                    // List version of the header check.
                                    ZipFile zipFile = new ZipFile("subs.zip");
                                    FileHeader fileHeader = zipFile.getFileHeader(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                    if (Objects.nonNull(fileHeader)) {
                                        zipFile.removeFile(fileHeader);
                                    } else {
                                        // "vtt" gives 1.vtt.
                                        if (list.get(0).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("vtt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");

                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (list.get(0).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("ass")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    // "ass" gives 1.ass.
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.ass");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else if (list.get(0).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("srt")) {
                                            ZipFile zipFile2 = new ZipFile(getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                                            zipFile2.getFileHeaders().forEach(fileHeader2 -> {
                                                try {
                                                    ZipFile zipfile = new ZipFile(file, null);
                                                    // "srt" gives 1.srt.
                                                    zipfile.extractFile(fileHeader2.getFileName(), "" + getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
                                                } catch (ZipException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.i("TAG", "file unzip completed");
                                            });
                                        } else {
                                            // Unknown type: toast only.
                                            Toast.makeText(EasyPlexMainPlayer.this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }

                                private void applySubtitleFromList(List<SubtitleItem> list) {
                                    // First element "ass" picks 1.ass.
                                    if (Objects.requireNonNull(list.get(0)).getType() != null && !list.get(0).getType().isEmpty() && list.get(0).getType().equals("ass")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.ass";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else if (Objects.requireNonNull(list.get(0)).getType() != null && !Objects.requireNonNull(list.get(0)).getType().isEmpty() && Objects.requireNonNull(list.get(0)).getType().equals("vtt")) {
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.vtt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    } else {
                                        // Otherwise 1.srt unless "vtt".
                                        String url = "file:///storage/emulated/0/Android/data/" + getPackageName() + "/files/data/1.srt";
                                        setSubtitleUrl(EasyPlexMainPlayer.this, url);
                                    }
                                    // Language of the first element.
                                    String lang = Objects.requireNonNull(list.get(0)).getLanguage();
                                    // Rebuilt with the stored URL and prepared next.
                                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), lang, getPlayerController().getServer(), getPlayerController().getMediaType(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getVideoUrl()),
                                            String.valueOf(getPlayerController().getMediaCover()), String.valueOf(ViewUtils.getSubtitleUri(EasyPlexMainPlayer.this, Uri.parse(getSubtitleUrl(EasyPlexMainPlayer.this)))), null, null, null, null, null, null, null,
                                            null, null, getPlayerController().getSeason(), "srt", getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), getPlayerController().getExternalId(), getPlayerController().getVoteAverage()));
                                    preparePlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                                    getPlayerController().setSubtitleActive(true);
                                    getPlayerController().setSelectedSubtitle(lang);
                                }

                            });
                }
            }
        }
    }

    @Override
    public void showTitle(String title) {
        binding.videoTitle.setText(title);
    }

    /**
     * Order matters: the stream is set up before the media model is handed to the player and play
     * starts. The speed (and its label) and the subtitle label then go back to defaults for the new
     * item.
     */
    public void startPlayback(MediaHelper media) {
        // The stream is set up from the new media before the resolver is given it.
        setupStream(media);
        currentPlayer.setMediaModel(media);
        // playbackHelper is reset before play starts.
        playbackHelper.reset();
        currentPlayer.play();
        // Marks playback as started on the media.
        getPlayerController().setPlaybackStarted(true);
        getPlayerController().setSpeedLabel(EasyPlexApp.getContext().getString(com.dradaza.R.string.speed_normal));
        // Speed back to 1x, matching the "normal" label set above.
        mediaPlayer.setPlaybackSpeed(1f);
        // Only a media marked as having a chosen subtitle gets its label reset.
        if (getPlayerController().isSubtitleSelected()) {
            getPlayerController().setSubtitleLabel(getString(com.dradaza.R.string.player_substitles));
            getPlayerController().setSubtitleSelected(false);
        }

        String source = getPlayerController().getMediaType();
        // Movies, series and anime restore their resume point and load the preferred subtitle;
        // "streaming" and any other type do neither.
        if ("0".equals(source)) {
            restoreMoviePosition();
            loadPreferredSubtitle();
        } else if ("1".equals(source)) {
            restoreSeriePosition();
            loadPreferredSubtitle();
        } else if ("anime".equals(source)) {
            restoreAnimePosition();
            loadPreferredSubtitle();
        }
        // The resume prompt shows only when the resume status is 1.
        getPlayerController().setResumeVisible(getPlayerController().getResumeStatus() == 1);

        // History is saved for every start.
        saveWatchHistory();
    }


    @Override
    public void onProgress(MediaHelper media, long position, long duration) {
        // A null media is treated as impossible and throws AssertionError.
        if (media == null) throw new AssertionError();
        // Controls get position and duration in milliseconds.
        playerControls.updateProgress(position, duration);
        if (!getPlayerController().getMediaId().isEmpty() && !getPlayerController().getMediaType().isEmpty()) {
            // getResumePosition is in seconds: a point of 120 hides the prompt once the position
            // passes 120000 ms.
            if (getPlayerController().getResumePosition() * 1000 < position) {
                getPlayerController().setResumeVisible(false);
            }
        }

        // After 6.5 s of playback the top overlay fades out over 500 ms.
        if (6500 < position) {
            binding.topOverlay.animate().translationZ(binding.topOverlay.getHeight()).alpha(0f).setDuration(500);
        }
        // The status flag follows whether a purchase key is stored, checked on every progress
        // update.
        getPlayerController().setStatusValid(!sharedPreferences.getString(preferenceKey, preferenceDefault).equals(preferenceDefault));
        // With no key stored the task closes, even mid-playback.
        if (sharedPreferences.getString(preferenceKey, preferenceDefault).equals(preferenceDefault)) {
            finishAffinity();
        }

    }

    public void initPlayer() {
        // The same player is given to both setters.
        playbackHelper.setMediaPlayer(mediaPlayer);
        playbackHelper.setExoPlayer(mediaPlayer);
        playbackHelper.setPlayerContainer(binding.playerContainer);
        playbackHelper.setWebView(binding.webView);
        currentPlayer.setPlaybackHelper(playbackHelper);
        // The resolver starts with the intent's mediaModel, not currentMedia.
        currentPlayer.setMediaModel(mediaModel);
        currentPlayer.setResumeTracker(episodeSource);
        currentPlayer.setProgressTracker(progressTracker);
        currentPlayer.setOptionsHelper(optionsHelper);
        // Title shown from the intent's media.
        binding.videoTitle.setText(mediaModel.getMediaName());
        // resumeHelper gets its state manager, callbacks, controls and playback events before the
        // resolver receives it.
        resumeHelper.setStateManager(adBannerHelper);
        resumeHelper.setPlayerCallback(this);
        resumeHelper.setPlayerListener(this);
        resumeHelper.setPlayerControls(playerControls);
        resumeHelper.setPlaybackEvents(playbackListener);
        currentPlayer.setResumeHelper(resumeHelper);
        // The resolver follows this activity's lifecycle.
        currentPlayer.setLifecycle(getLifecycle());
        // analytics is given the player and this activity before init.
        analytics.setMediaPlayer(mediaPlayer);
        analytics.setActivity(this);
        analytics.init();
        // An initialized resolver resumes and hides the system bars; otherwise it is set to its
        // INITIALIZE state.
        if (currentPlayer.isInitialized()) {
            currentPlayer.resume();
            ViewUtils.hideSystemUi(this, true);
        } else {
            currentPlayer.setState(ng.PlayerState.INITIALIZE);
        }
        // Restores the resume point for the three known types.
        String source = getPlayerController().getMediaType();
        if ("0".equals(source)) {
            restoreMoviePosition();
        } else if ("1".equals(source)) {
            restoreSeriePosition();
        } else if ("anime".equals(source)) {
            restoreAnimePosition();
        }
        // The preferred subtitle is loaded for every type here, unlike startPlayback.
        loadPreferredSubtitle();
    }

    @Override
    public void onPlayToggle(MediaHelper media, boolean playing) {
        // A null media throws AssertionError.
        if (media == null) throw new AssertionError();
        // Logs the media id and object.
        Log.d("EasyPlexMainPlayer", media.getMediaId() + ": " + media + " onPlayToggle :");
        // A pause, the user's or the screen's as it is left, keeps where the title was.
        if (!playing && !mediaPlayer.getPlayWhenReady()) {
            saveWatchProgress();
        }
    }

    public final void releasePlayer() {
        if (mediaPlayer != null) {
            // The position must be read before release, because saveWatchPosition needs a live
            // mediaPlayer. Nulling the field makes a second call a no-op.
            saveWatchPosition();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // The web view is blanked and its history cleared so no page keeps playing.
        if (binding.webView != null) {
            binding.webView.loadUrl("about:blank");
            binding.webView.clearHistory();
        }
    }



    public void preparePlayback(MediaHelper media) {
        // A subtitle that arrives after the screen was left has no player left to go on.
        if (mediaPlayer == null) {
            return;
        }
        // Sets up the stream and model, then prepares without calling play.
        setupStream(media);
        currentPlayer.setMediaModel(media);
        currentPlayer.prepare();
    }



    @Override
    public void seekToResumePosition() {
        // Needs non-null type and id.
        if (getPlayerController().getMediaType() != null && getPlayerController().getMediaId() != null) {
            // Duration.ofSeconds needs API 26; older devices multiply by 1000 directly, so 90
            // seconds seeks to 90000 ms either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Duration millis = Duration.ofSeconds(getPlayerController().getResumePosition());
                mediaPlayer.seekTo(millis.toMillis());
            } else {
                mediaPlayer.seekTo(getPlayerController().getResumePosition() * 1000L);
            }
            // The prompt hides after seeking.
            getPlayerController().setResumeVisible(false);
        }
    }


    /**
     * Save the last watch position
     */
    public final void saveWatchPosition() {
        // Needs a live player and helper.
        if (mediaPlayer != null && playbackHelper != null) {
            int lastWindow = mediaPlayer.getCurrentMediaItemIndex();
            // A non-seekable item stores C.TIME_UNSET instead of a position.
            long playbackPosition =
                    mediaPlayer.isCurrentMediaItemSeekable()
                            ? Math.max(0, mediaPlayer.getCurrentPosition())
                            : C.TIME_UNSET;

            // Saved with the current media item index.
            playbackHelper.savePosition(lastWindow, playbackPosition);
        }
    }

    @Override
    public void onPlaybackCompleted() {
        // Nothing happens while appState.playerState reports state 4.
        if (this.appState.playerState.getState() != 4) {
            // A completion already handled is skipped.
            if (!getPlayerController().isCompletionHandled()) {
                // Autoplay (default true), non-empty id and type, and one of "0", "1" or "anime"
                // are all needed for an end screen; otherwise the screen goes back.
                if (sharedPreferences.getBoolean("autoplay_check", true) && !getPlayerController().getMediaId().isEmpty() && !getPlayerController().getMediaType().isEmpty() && ((getPlayerController().getMediaType().equals("0")) || (getPlayerController().getMediaType().equals("1")) || (getPlayerController().getMediaType().equals("anime")))) {
                    // Every panel is hidden first.
                    hideControlViews();
                    // Ads are set up once per title.
                    if (!adShown) {
                        initOptionalAds();
                    }
                    // The end screen matches the type: serie, anime, or movie for "0".
                    if (getPlayerController().getMediaType().equals("1")) {
                        showSerieEndScreen();
                    } else if (getPlayerController().getMediaType().equals("anime")) {
                        showAnimeEndScreen();
                    } else {
                        showMovieEndScreen();
                    }
                } else {
                    // Autoplay off or an unknown type goes back.
                    onBackPressed();
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(final EpisodeList episodes, int pos) {
        // The outgoing episode's progress is saved first.
        saveWatchProgress();
        // The end screen closes and the season follows the list.
        leaveEndScreenFor(episodes);
        if (binding.episodesLayout.getVisibility() == View.VISIBLE) {
            binding.episodesLayout.setVisibility(View.GONE);
        }
        // Values come from the episode's first video, so it needs at least one.
        final String stillPath = episodes.getEpisodes().get(pos).getStillPath();
        final String server = episodes.getEpisodes().get(pos).getVideos().get(0).getServer();
        // Title format: with season id "12", episode "3" and name "Pilot" it reads "TP: 12EP: 3 :
        // Pilot".
        final String episodeTitle = "TP: "+getPlayerController().getSeasonId()+"EP: "+episodes.getEpisodes().get(pos).getEpisodeNumber() +" : "+ episodes.getEpisodes().get(pos).getName();
        final String downloadLink = episodes.getEpisodes().get(pos).getVideos().get(0).getLink();
        final int season = episodes.getEpisodes().get(pos).getVideos().get(0).getSeason();
        // The episode number must be numeric.
        final Integer episode = Integer.parseInt(episodes.getEpisodes().get(pos).getEpisodeNumber());
        final int tmdbID = episodes.getEpisodes().get(pos).getTmdbId();
        final int type = episodes.getEpisodes().get(pos).getType();

            // An embed first goes through the resolver.
            if (episodes.getEpisodes().get(pos).getVideos().get(0).getEmbed() == 1) {
                hostResolver = new HostResolver(this);
                if (settingsManager.getSettings().getResolverKey() != null && !settingsManager.getSettings().getResolverKey().isEmpty()) {
                    hostResolver.setResolverKey(settingsManager.getSettings().getResolverKey());
                }
                // The resolver runs in its default mode.
                hostResolver.setMode(PlayerConstants.DEFAULT_MODE);
        hostResolver.setCallback(new HostResolver.Callback() {
            @Override
            public void onResolved(ArrayList<QualityLink> qualities, boolean show) {

                if (show) {
                    if (qualities != null) {
                        CharSequence[] names = new CharSequence[qualities.size()];
                        for (int i = 0; i < qualities.size(); i++) {
                            names[i] = qualities.get(i).getQuality();
                        }
                        // No dialog when the activity is finishing.
                        if (!isFinishing()) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EasyPlexMainPlayer.this, com.dradaza.R.style.MyAlertDialogTheme);
                            alertDialog.setTitle(getString(com.dradaza.R.string.select_qualities));
                            alertDialog.setCancelable(true);
                            alertDialog.setItems(names, (dialogInterface, itemPosition) -> {
                                // Media built as "anime" with the chosen quality; the episode id
                                // fills the episode number slot here.
                                setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(),
                                        null,
                                        server,
                                        "anime",
                                        episodeTitle,
                                        qualities.get(itemPosition).getUrl(),
                                        episodes.getEpisodes().get(pos).getStillPath(),
                                        null,
                                        episodes.getEpisodes().get(pos).getId(),
                                        getPlayerController().getSeasonId(),
                                        String.valueOf(episodes.getEpisodes().get(pos).getId()),
                                        null,
                                        episodes.getEpisodes().get(pos).getName(),
                                        getPlayerController().getSeasonId(),
                                        pos,
                                        String.valueOf(episodes.getEpisodes().get(pos).getId()),
                                        getPlayerController().getPremium(), season, null,
                                        getPlayerController().getTmdbId(), getPlayerController().getPosterPath(),
                                        tmdbID, type, getPlayerController().getGenre(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));
                                // Plays the media just stored.
                                startPlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                            });
                            alertDialog.show();
                        }
                    } else {
                        // A null list shows a "NULL" toast.
                        Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // Single quality: the first URL plays.
                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), null,
                            server,
                            "anime",
                            episodeTitle,
                            qualities.get(0).getUrl(),
                            episodes.getEpisodes().get(pos).getStillPath(),
                            null,
                            episodes.getEpisodes().get(pos).getId(),
                            getPlayerController().getSeasonId(),
                            String.valueOf(episodes.getEpisodes().get(pos).getId()),
                            null,
                            episodes.getEpisodes().get(pos).getName(),
                            getPlayerController().getSeasonId(),
                            pos,
                            String.valueOf(episodes.getEpisodes().get(pos).getId()),
                            getPlayerController().getPremium(), season, null,
                            getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), tmdbID, type, getPlayerController().getGenre(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));

                    // Plays the stored media.
                    startPlayback(getCurrentMedia(EasyPlexMainPlayer.this));

                }
            }

            @Override
            public void onError() {
                // A resolution failure shows "Error".
                Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();

            }
        });
        // Starts resolving the episode's link.
        hostResolver.resolve(downloadLink);

            } else {
                // Direct link: currentMedia is assigned directly, so keepEpisodeOf is not called
                // on this path; the parsed episode number is used.
                startPlayback(currentMedia =MediaHelper.create(getPlayerController().getMediaId(), null,
                                    server,
                                    "anime",
                                    episodeTitle,
                                    downloadLink,
                                    stillPath,
                                    null,
                                    episode,
                                    getPlayerController().getSeasonId(),
                                    String.valueOf(episodes.getEpisodes().get(pos).getId()),
                                    null,
                                    episodes.getEpisodes().get(pos).getName(),
                                    getPlayerController().getSeasonId(),
                                    pos,
                                    String.valueOf(episodes.getEpisodes().get(pos).getId()),
                                    getPlayerController().getPremium(), season, null,
                                    getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), tmdbID, type, getPlayerController().getGenre(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));
            }
    }

    @SuppressLint("StaticFieldLeak")
    public final void playEpisode(final EpisodeList episodes, int pos) {
        // Saves the outgoing episode's progress.
        saveWatchProgress();
        // Closes the end screen and adopts the list's season.
        leaveEndScreenFor(episodes);
        if (binding.episodesLayout.getVisibility() == View.VISIBLE) {
            binding.episodesLayout.setVisibility(View.GONE);
        }
        // An empty still path is replaced in the list item by the default placeholder.
        if (episodes.getEpisodes().get(pos).getStillPath() == null || episodes.getEpisodes().get(pos).getStillPath().isEmpty()) {
            episodes.getEpisodes().get(pos).setStillPath(settingsManager.getSettings().getDefaultPlaceholder());
        }
        // A null vote with an empty rating label becomes "0".
        if (episodes.getEpisodes().get(pos).getVoteAverage() == null && episodes.getEpisodes().get(pos).getRatingLabel().isEmpty()) {
            episodes.getEpisodes().get(pos).setVoteAverage(String.valueOf(0));
                }
            // Serie id of the episode.
            final String serieId = episodes.getEpisodes().get(pos).getSerieId();
            final String server = episodes.getEpisodes().get(pos).getVideos().get(0).getServer();
            final String episodeTitle = "TP: "+getPlayerController().getSeasonId()+"EP: "+episodes.getEpisodes().get(pos).getEpisodeNumber() +" : "+ episodes.getEpisodes().get(pos).getName();
            final String downloadLink = episodes.getEpisodes().get(pos).getVideos().get(0).getLink();
            // The video URL is used for the history fields below.
            final String videoUrl = episodes.getEpisodes().get(pos).getVideos().get(0).getVideoUrl();
            final int season = episodes.getEpisodes().get(pos).getVideos().get(0).getSeason();
            final Integer episode = Integer.parseInt(episodes.getEpisodes().get(pos).getEpisodeNumber());
            final int tmdbID = episodes.getEpisodes().get(pos).getTmdbId();
            final int type = episodes.getEpisodes().get(pos).getType();

            // An embed goes through the resolver.
            if (episodes.getEpisodes().get(pos).getVideos().get(0).getEmbed() == 1) {
                hostResolver = new HostResolver(this);
                if (settingsManager.getSettings().getResolverKey() != null && !settingsManager.getSettings().getResolverKey().isEmpty()) {
                    hostResolver.setResolverKey(settingsManager.getSettings().getResolverKey());
                }
                // Default resolver mode.
                hostResolver.setMode(PlayerConstants.DEFAULT_MODE);
        hostResolver.setCallback(new HostResolver.Callback() {
            @Override
            public void onResolved(ArrayList<QualityLink> qualities, boolean show) {
                if (show) {
                    if (qualities != null) {
                        CharSequence[] names = new CharSequence[qualities.size()];
                        for (int i = 0; i < qualities.size(); i++) {
                            names[i] = qualities.get(i).getQuality();
                        }
                        // No dialog while finishing.
                        if (!isFinishing()) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EasyPlexMainPlayer.this, com.dradaza.R.style.MyAlertDialogTheme);
                            alertDialog.setTitle(getString(com.dradaza.R.string.select_qualities));
                            alertDialog.setCancelable(true);
                            alertDialog.setItems(names, (dialogInterface, itemPosition) -> {
                                // Media built as "1", with the serie id kept.
                                setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(),
                                        null,
                                        server,
                                        "1",
                                        episodeTitle,
                                        qualities.get(itemPosition).getUrl(),
                                        episodes.getEpisodes().get(pos).getStillPath(),
                                        null,
                                        episodes.getEpisodes().get(pos).getId(),
                                        getPlayerController().getSeasonId(),
                                        String.valueOf(episodes.getEpisodes().get(pos).getId()),
                                        serieId,
                                        episodes.getEpisodes().get(pos).getName(),
                                        getPlayerController().getSeasonId(),
                                        pos,
                                        String.valueOf(episodes.getEpisodes().get(pos).getId()),
                                        getPlayerController().getPremium(), season, null,
                                        getPlayerController().getTmdbId(), getPlayerController().getPosterPath(),
                                        tmdbID, type, getPlayerController().getGenre(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));
                                // Plays the stored media.
                                startPlayback(getCurrentMedia(EasyPlexMainPlayer.this));

                            });
                            alertDialog.show();
                        }
                    } else {
                        Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // Single quality: the first URL.
                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), null,
                            server,
                            "1",
                            episodeTitle,
                            qualities.get(0).getUrl(),
                            episodes.getEpisodes().get(pos).getStillPath(),
                            null,
                            episodes.getEpisodes().get(pos).getId(),
                            getPlayerController().getSeasonId(),
                            String.valueOf(episodes.getEpisodes().get(pos).getId()),
                            serieId,
                            episodes.getEpisodes().get(pos).getName(),
                            getPlayerController().getSeasonId(),
                            pos,
                            String.valueOf(episodes.getEpisodes().get(pos).getId()),
                            getPlayerController().getPremium(), season, null,
                            getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), tmdbID, type, getPlayerController().getGenre(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));

                    // Plays the stored media.
                    startPlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                }
            }

            @Override
            public void onError() {
                Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
        // Starts resolving.
        hostResolver.resolve(downloadLink);
            } else {
                // Direct link assigned straight to currentMedia.
                startPlayback(currentMedia =MediaHelper.create(getPlayerController().getMediaId(), null,
                    server,
                    "1",
                    episodeTitle,
                    downloadLink,
                    episodes.getEpisodes().get(pos).getStillPath(),
                    null,
                    episode,
                    getPlayerController().getSeasonId(),
                    String.valueOf(episodes.getEpisodes().get(pos).getId()),
                    serieId,
                    episodes.getEpisodes().get(pos).getName(),
                    getPlayerController().getSeasonId(),
                    pos,
                    String.valueOf(episodes.getEpisodes().get(pos).getId()),
                    getPlayerController().getPremium(), season, null,
                    getPlayerController().getTmdbId(), getPlayerController().getPosterPath(), tmdbID, type, getPlayerController().getGenre(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));
                // Besides the save inside startPlayback, the direct path builds its own History
                // here. The episode title text serves as the title.
                watchHistory = new History(getPlayerController().getMediaId(), getPlayerController().getMediaId(), episodes.getEpisodes().get(pos).getStillPath(), episodeTitle, "", "");
                // The vote average must parse.
                watchHistory.setVoteAverage(Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage()));
                watchHistory.setExternalId(getPlayerController().getExternalId());
                watchHistory.setPosterPath(getPlayerController().getPosterPath());
                watchHistory.setTitle(episodeTitle);
                watchHistory.setStillPath(episodes.getEpisodes().get(pos).getStillPath());
                watchHistory.setEpisodeNumber(String.valueOf(episode));
                watchHistory.setSerieId(serieId);
                // Saved with type "1".
                watchHistory.setType("1");
                watchHistory.setMediaId(getPlayerController().getMediaId());
                watchHistory.setEpisodePosition(pos);
                // The video URL fills both the current episode and the episode tmdb fields.
                watchHistory.setCurrentEpisode(videoUrl);
                watchHistory.setEpisodeName(episodes.getEpisodes().get(pos).getName());
                watchHistory.setEpisodeTmdb(videoUrl);
                watchHistory.setCurrentMediaId(getPlayerController().getMediaId());
                watchHistory.setSeasonName(getPlayerController().getSeasonNumber());
                watchHistory.setSeasonId(getPlayerController().getSeasonId());
                watchHistory.setGenre(getPlayerController().getGenre());
                watchHistory.setPremium(getPlayerController().getPremium());
                // The episode history save is wrapped and its handle kept in disposables.
                disposables.add(
                        Completable.fromAction(this::saveEpisodeHistory)
                                .subscribeOn(Schedulers.io())
                                .subscribe());
        }
    }

    public void saveHistory() {
        // Builds and saves a History for the current type.
        String source = getPlayerController().getMediaType();
        if ("0".equals(source)) {
            // Movie history keeps the poster path as the image.
            watchHistory = new History(getPlayerController().getMediaId(), getPlayerController().getMediaId(), getPlayerController().getPosterPath(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getMediaCover()), null);
            watchHistory.setType("0");
            watchHistory.setPosterPath(getPlayerController().getPosterPath());
            watchHistory.setMovieGenre(getPlayerController().getGenre());
            watchHistory.setPremium(getPlayerController().getPremium());
            disposables.add(
                    Completable.fromAction(this::saveMovieHistory)
                            .subscribeOn(Schedulers.io())
                            .subscribe());
        } else if ("1".equals(source)) {
            // Serie history from the current episode.
            watchHistory = new History(getPlayerController().getMediaId(), String.valueOf(getPlayerController().getEpisodeTmdb()), String.valueOf(getPlayerController().getMediaCover()), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getMediaCover()), String.valueOf(getPlayerController().getVideoUrl()));
            watchHistory.setEpisodeNumber(getPlayerController().getEpisodeNumber());
            watchHistory.setSerieId(getPlayerController().getSerieId());
            watchHistory.setEpisodePosition(getPlayerController().getEpisodePosition());
            watchHistory.setType("1");
            watchHistory.setPosterPath(getPlayerController().getPosterPath());
            watchHistory.setCurrentEpisode(getPlayerController().getEpisodeNumber());
            watchHistory.setEpisodeName(getPlayerController().getEpisodeName());
            watchHistory.setEpisodeTmdb(String.valueOf(getPlayerController().getEpisodeTmdb()));
            watchHistory.setCurrentMediaId(getPlayerController().getMediaId());
            watchHistory.setSeasonName(getPlayerController().getSeasonNumber());
            // The later setSerieId call replaces the earlier one, so the serie id stored is
            // getSeasonId and the season id stored is getSerieId.
            watchHistory.setSerieId(getPlayerController().getSeasonId());
            watchHistory.setSeasonId(getPlayerController().getSerieId());
            watchHistory.setGenre(getPlayerController().getGenre());
            watchHistory.setExternalId(getPlayerController().getExternalId());
            watchHistory.setPremium(getPlayerController().getPremium());
            disposables.add(
                    Completable.fromAction(this::saveSerieHistory)
                            .subscribeOn(Schedulers.io())
                            .subscribe());
        } else if ("anime".equals(source)) {
            // Anime history follows the serie branch.
            watchHistory = new History(getPlayerController().getMediaId(), String.valueOf(getPlayerController().getEpisodeTmdb()), String.valueOf(getPlayerController().getMediaCover()), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getMediaCover()), String.valueOf(getPlayerController().getVideoUrl()));
            watchHistory.setEpisodeNumber(getPlayerController().getEpisodeNumber());
            watchHistory.setSerieId(getPlayerController().getSerieId());
            watchHistory.setEpisodePosition(getPlayerController().getEpisodePosition());
            watchHistory.setType("anime");
            watchHistory.setPosterPath(getPlayerController().getPosterPath());
            watchHistory.setCurrentEpisode(String.valueOf(getPlayerController().getEpisodeNumber()));
            watchHistory.setEpisodeName(getPlayerController().getEpisodeName());
            watchHistory.setEpisodeTmdb(String.valueOf(getPlayerController().getEpisodeTmdb()));
            watchHistory.setCurrentMediaId(getPlayerController().getMediaId());
            watchHistory.setSeasonName(getPlayerController().getSeasonNumber());
            watchHistory.setSerieId(getPlayerController().getSeasonId());
            watchHistory.setExternalId(getPlayerController().getExternalId());
            watchHistory.setSeasonId(getPlayerController().getSerieId());
            watchHistory.setGenre(getPlayerController().getGenre());
            watchHistory.setPremium(getPlayerController().getPremium());
            disposables.add(
                    Completable.fromAction(this::saveAnimeHistory)
                            .subscribeOn(Schedulers.io())
                            .subscribe());
        }
    }


    @Override
    public void hideProgressView(boolean hide) {
        // Only hides; true hides the progress layout, false does nothing.
        if (hide) {
            binding.progressLayout.setVisibility(View.GONE);
        }
    }

    public final void selectPlaybackSource(final EpisodeList episodes, int pos) {
        // An episode needs at least one video.
        if(episodes.getEpisodes().get(pos).getVideos() != null && !episodes.getEpisodes().get(pos).getVideos().isEmpty()) {
            // A premium episode plays for an active account with a token.
            if (getPlayerController().getPremium() == 1 && authManager.getAuth().getActive() == 1 && interstitialHelper.getToken() != null) {
                playEpisode(episodes, pos);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && getPlayerController().getPremium() != 1 && authManager.getAuth().getActive() == 0) {
                showAdsDialog(episodes, pos);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && getPlayerController().getPremium() == 0) {
                playEpisode(episodes, pos);
            } else if (authManager.getAuth().getActive() == 1 && getPlayerController().getPremium() == 0) {
                playEpisode(episodes, pos);
            } else {
                if (!isFinishing()) {
                    // Everything else shows the premium dialog.
                    DialogHelper.showPremiumDialog(this);
                }
            }
        } else {
            if (!isFinishing()) {
                // No video: the no-stream dialog.
                DialogHelper.showNoStreamDialog(this);
            }
        }

        // The countdown is cancelled on every call, even when a dialog shows.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void hideStatusView(boolean hide) {
        if (hide) {
            // Only hides the status layout; false does nothing.
            binding.statusLayout.setVisibility(View.GONE);
            Dialog dialog = new Dialog(this);
            dialog.dismiss();
        }
    }

    public final void playMediaWithAd(EpisodeList episode , int pos) {
        // Anime needs a non-empty link on the episode itself.
        if (episode.getEpisodes().get(pos).getLink() == null || episode.getEpisodes().get(pos).getLink().isEmpty()) {
            if (!isFinishing()) {
                DialogHelper.showNoStreamDialog(EasyPlexMainPlayer.this);
            }
        } else if (getPlayerController().getPremium() == 1 && authManager.getAuth().getPremium() == 1 && interstitialHelper.getToken() != null ){
            playAnimeEpisode(episode , pos);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && getPlayerController().getPremium() != 1 && authManager.getAuth().getPremium() == 0) {
            // Watch-to-unlock on, free episode, non-premium account: ads dialog.
            showAdsDialog(episode , pos);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && getPlayerController().getPremium() == 0) {
            // Watch-to-unlock off and free: plays.
            playAnimeEpisode(episode , pos);
        }else if (authManager.getAuth().getPremium() == 1 && getPlayerController().getPremium() == 0){
            // Premium account and free episode: plays.
            playAnimeEpisode(episode , pos);
        }else {
            if (!isFinishing()) {
                // Anything else: premium dialog.
                DialogHelper.showPremiumDialog(EasyPlexMainPlayer.this);
            }
        }
        }

    @Override
    public void showSubtitleDialog() {
        // The track dialog opens only when the selector has tracks to show.
        if (TrackSelectionDialog.willHaveContent(trackSelector)){
            TrackSelectionDialog.createForTrackSelector(trackSelector , this).show(getSupportFragmentManager() , null);
        }
    }


    public final void hideControlViews() {
        // Every visible panel is hidden.
        if (binding.episodesLayout.getVisibility() == View.VISIBLE) {
            binding.episodesLayout.setVisibility(View.GONE);
        }
        if (binding.seasonsLayout.getVisibility() == View.VISIBLE) {
            binding.seasonsLayout.setVisibility(View.GONE);
        }
        if (binding.moviesLayout.getVisibility() == View.VISIBLE) {
            binding.moviesLayout.setVisibility(View.GONE);
        }
        if (binding.seasonsLayout.getVisibility() == View.VISIBLE) {
            binding.seasonsLayout.setVisibility(View.GONE);
        }
        if (binding.genresLayout.getVisibility() == View.VISIBLE) {
            binding.genresLayout.setVisibility(View.GONE);
        }
        if (binding.nextEpisodeLayout.getVisibility() == View.VISIBLE) {
            binding.nextEpisodeLayout.setVisibility(View.GONE);
        }
        if (binding.relatedLayout.getVisibility() == View.VISIBLE) {
            binding.relatedLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public void hideOverlay(boolean visible) {
        if(visible){
            binding.genresLayout.setVisibility(View.GONE);
        }
        // The loading overlay is hidden whatever the argument.
        binding.loadingOverlay.setVisibility(View.GONE);
    }

    public final void loadInterstitialAd(final Media media) {
        // AdMob interstitial for a movie.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(EasyPlexMainPlayer.this, settingsManager.getSettings().getAdUnitIdInterstitial(), adRequest, new InterstitialLoadListener(this, media));
    }

    public final void loadInterstitialAdForItem(final EpisodeList episodes , final int pos) {
        // AdMob interstitial for an episode.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(EasyPlexMainPlayer.this, settingsManager.getSettings().getAdUnitIdInterstitial(), adRequest, new InterstitialAdLoadCallback() {
            // A failed load starts nothing, so the episode does not play.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                // Shown as soon as it loads; the callback is set right after.
                interstitialAd.show(EasyPlexMainPlayer.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // On close the episode plays by type.
                        playStreamByType(episodes , pos);
                    }
                });
            }
        });
    }

    /**
     * Plays the episode at pos once an ad has closed, as the other networks' close callbacks do:
     * type "1" through playSerieEpisodeAfterAd, every other type through playAnimeEpisodeAfterAd.
     */
    public final void playStreamByType(EpisodeList episodes, int pos) {
        if (getPlayerController().getMediaType().equals("1")) {
            playSerieEpisodeAfterAd(EasyPlexMainPlayer.this, episodes, pos);
        } else {
            playAnimeEpisodeAfterAd(EasyPlexMainPlayer.this, episodes, pos);
        }
    }



    public final void observeMediaChanges() {
        // Each call registers another observer with this activity as owner.
        playerViewModel.loadMediaDetails(getPlayerController().getMediaId());
        playerViewModel.mediaDetailsLiveData.observe(this, this::setupSeasonSpinner);
    }


    public final void restoreAnimePosition() {
        // Offline points come from a local LiveData, read once.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The episode id must be numeric.
            seekOnce(apiService.getLocalResume(Integer.parseInt(getPlayerController().getEpisodeId())), this::seekToSavedEpisodePosition);
        } else {
            apiService.getRemoteResume(getPlayerController().getEpisodeId(), settingsManager.getSettings().getApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Resume>() {
                        @Override
                        public void onSubscribe(@NotNull Disposable disposable) {
                            // The remote subscription is kept so onBackPressed can clear it.
                            disposables.add(disposable);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(@NotNull Throwable e) {
                            // A failed lookup starts from 0.
                            mediaPlayer.seekTo(0);
                        }

                        @Override
                        public void onNext(@NotNull Resume resume) {
                            // The point must match the episode and device.
                            if (resume.getTmdbId() != null && resume.getTmdbId().equals(getPlayerController().getEpisodeId()) && Tools.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                // A point equal to the duration restarts from 0: with a 1320000 ms
                                // episode and a stored 1320000, it seeks to 0.
                                if (resume.getResumePosition() == mediaPlayer.getDuration()) {
                                    mediaPlayer.seekTo(0);
                                } else {
                                    mediaPlayer.seekTo(resume.getResumePosition());
                                }
                            } else {
                                mediaPlayer.seekTo(0);
                            }
                        }

                    });
        }
    }


    public final void showAppnextInterstitial(Media media) {
        Interstitial appnextInterstitial = new Interstitial(EasyPlexMainPlayer.this, settingsManager.getSettings().getAppnextPlacementId());
        // Loaded and shown at once; the callbacks are set afterwards.
        appnextInterstitial.loadAd();
        appnextInterstitial.showAd();
        appnextInterstitial.setOnAdLoadedCallback(EasyPlexMainPlayer::onAppnextAdLoaded);
        appnextInterstitial.setOnAdOpenedCallback(EasyPlexMainPlayer::onAppnextAdOpened);
        appnextInterstitial.setOnAdClickedCallback(EasyPlexMainPlayer::onAppnextAdClicked);
        // On close the movie continues.
        appnextInterstitial.setOnAdClosedCallback(() -> openMediaDetails(media));
        appnextInterstitial.setOnAdErrorCallback(EasyPlexMainPlayer::onAppnextAdError);
    }


    public final void showAppnextInterstitialForItem(EpisodeList episodeList, int pos) {
        Interstitial appnextInterstitial = new Interstitial(EasyPlexMainPlayer.this, settingsManager.getSettings().getAppnextPlacementId());
        // Episode variant.
        appnextInterstitial.loadAd();
        appnextInterstitial.showAd();
        appnextInterstitial.setOnAdLoadedCallback(EasyPlexMainPlayer::onAppnextItemAdLoaded);
        appnextInterstitial.setOnAdOpenedCallback(EasyPlexMainPlayer::onAppnextItemAdOpened);
        appnextInterstitial.setOnAdClickedCallback(EasyPlexMainPlayer::onAppnextItemAdClicked);
        // On close the episode plays by type.
        appnextInterstitial.setOnAdClosedCallback(() -> playStreamByType(episodeList , pos));
        appnextInterstitial.setOnAdErrorCallback(EasyPlexMainPlayer::onAppnextItemAdError);
    }


    public final void showAppodealInterstitial(Media media) {
        // Shows first, then sets the callbacks.
        Appodeal.show(EasyPlexMainPlayer.this, Appodeal.INTERSTITIAL);
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
            }

            @Override
            public void onInterstitialFailedToLoad() {
            }

            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialShowFailed() {
            }

            @Override
            public void onInterstitialClicked() {
            }

            @Override
            public void onInterstitialClosed() {
                // On close the movie continues.
                startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }

            @Override
            public void onInterstitialExpired() {
            }
        });
    }


    public final void showAppodealInterstitialForItem(EpisodeList episodeList, int pos) {
        // Episode variant.
        Appodeal.show(EasyPlexMainPlayer.this, Appodeal.INTERSTITIAL);
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
            }

            @Override
            public void onInterstitialFailedToLoad() {
            }

            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialShowFailed() {
            }

            @Override
            public void onInterstitialClicked() {
            }

            @Override
            public void onInterstitialClosed() {
                // On close the episode plays by type.
                if (getPlayerController().getMediaType().equals("1")){
                    playSerieEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                }else {
                    playAnimeEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                }
            }

            @Override
            public void onInterstitialExpired() {
            }
        });
    }


    public final void showApplovinInterstitial(Media media) {
        // Shows first, then sets the listener.
        maxInterstitialAd.showAd();
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // On hide the movie continues and a new ad loads.
                startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
                getApplovinInterstitialAd(EasyPlexMainPlayer.this).loadAd();
            }
        });
    }


    public final void showApplovinInterstitialForItem(EpisodeList episodeList , int pos) {
        // Only with an AppLovin unit id set.
        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            maxInterstitialAd.showAd();
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // Reloads, then plays the episode by type.
                    getApplovinInterstitialAd(EasyPlexMainPlayer.this).loadAd();
                    if (getPlayerController().getMediaType().equals("1")){
                        playSerieEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                    }else {
                        playAnimeEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                    }
                }
            });
        }
    }



    @Override
    public void updateTimeText(long[] texts) {
        // Times formatted for the track label.
        binding.trackTimeText.setText(formatTrackTimes(texts));
    }

    public final void showFacebookInterstitial(Media media) {
        // Facebook interstitial for a movie.
        final com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(this, settingsManager.getSettings().getAdUnitIdFacebookInterstitial());

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Shown as soon as it loads.
                facebookInterstitial.show();
            }

            // An error starts nothing.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // On dismiss the movie continues.
                startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }
        };

        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();

        // Loaded with the listener attached.
        facebookInterstitial.loadAd(loadAdConfig);
    }

    public void showExternalPlayerChooser() {
        // Labels are matched by index in launchExternalPlayer.
        ArrayList<String> playersList = new ArrayList<>();
        playersList.add("VLC");
        playersList.add("MX PLAYER");
        playersList.add("Web Video Caster");
        String[] playerNames = new String[playersList.size()];
        for (int i = 0; i < playersList.size(); i++) {
            playerNames[i] = playersList.get(i);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.dradaza.R.style.MyAlertDialogTheme);
        builder.setTitle(getString(com.dradaza.R.string.choose_your_launch_player));
        builder.setCancelable(true);
        // The tapped index selects the player.
        builder.setItems(playerNames, (dialog, which) -> launchExternalPlayer(playersList, dialog, which));
        builder.show();
    }

    public final void saveWatchHistory() {
        String mediaType = getPlayerController().getMediaType();
        // Movie history keyed by media id.
        if ("0".equals(mediaType)) {
            watchHistory = new History(
                    getPlayerController().getMediaId(),
                    getPlayerController().getMediaId(),
                    String.valueOf(getPlayerController().getMediaCover()),
                    getPlayerController().getMediaName(),
                    String.valueOf(getPlayerController().getMediaCover()),
                    ""
            );
            watchHistory.setTmdbId(getPlayerController().getMediaId());
            watchHistory.setType("0");
            watchHistory.setPosterPath(String.valueOf(getPlayerController().getMediaCover()));
            watchHistory.setExternalId(getPlayerController().getExternalId());
            watchHistory.setPremium(getPlayerController().getPremium());
            watchHistory.setBackdropPath(getPlayerController().getMediaCover());
            watchHistory.setGenreName(getPlayerController().getGenre());
            watchHistory.setVoteAverage(getPlayerController().getVoteAverage());
            watchHistory.setReleaseDate(getPlayerController().getReleaseDate());
            watchHistory.setVoteAverage(getPlayerController().getVoteAverage());
            // Saved on io.
            disposables.add(Completable.fromAction(this::saveMovieWatchHistory).subscribeOn(Schedulers.io()).subscribe());
        } else if ("1".equals(mediaType)) {
            // Serie history keyed by media id and episode id.
            watchHistory = new History(
                    getPlayerController().getMediaId(),
                    String.valueOf(getPlayerController().getEpisodeId()),
                    String.valueOf(getPlayerController().getMediaCover()),
                    getPlayerController().getMediaName(),
                    String.valueOf(getPlayerController().getMediaCover()),
                    String.valueOf(getPlayerController().getVideoUrl())
            );
            watchHistory.setSerieName(getPlayerController().getMediaName());
            watchHistory.setEpisodeNumber(getPlayerController().getEpisodeNumber());
            watchHistory.setSeasonNumber(getPlayerController().getSeasonNumber());
            watchHistory.setEpisodeName(getPlayerController().getEpisodeName());
            watchHistory.setType("1");
            watchHistory.setTmdbId(getPlayerController().getMediaId());
            watchHistory.setPosterPath(String.valueOf(getPlayerController().getMediaCover()));
            watchHistory.setCurrentEpisode(getPlayerController().getEpisodeNumber());
            watchHistory.setEpisodeTmdb(getPlayerController().getEpisodeId());
            watchHistory.setEpisodeStillPath(getPlayerController().getMediaCover());
            watchHistory.setEpisodeTmdb(getPlayerController().getEpisodeId());
            watchHistory.setSerieTmdb(getPlayerController().getMediaId());
            watchHistory.setEpisodePosition(getPlayerController().getEpisodePosition());
            // The later setSeasonNumber call replaces the earlier one with the season id.
            watchHistory.setSeasonNumber(getPlayerController().getSeasonId());
            watchHistory.setCurrentSeason(getPlayerController().getSeasonNumber());
            watchHistory.setSerieExternalId(getPlayerController().getExternalId());
            watchHistory.setPremium(getPlayerController().getPremium());
            watchHistory.setVoteAverage(getPlayerController().getVoteAverage());
            watchHistory.setReleaseDate(getPlayerController().getReleaseDate());
            // Saved on io.
            disposables.add(Completable.fromAction(this::saveSerieWatchHistory).subscribeOn(Schedulers.io()).subscribe());
        } else if ("anime".equals(mediaType)) {
            // Anime history follows the serie branch.
            watchHistory = new History(
                    getPlayerController().getMediaId(),
                    String.valueOf(getPlayerController().getEpisodeId()),
                    String.valueOf(getPlayerController().getMediaCover()),
                    getPlayerController().getMediaName(),
                    String.valueOf(getPlayerController().getMediaCover()),
                    String.valueOf(getPlayerController().getVideoUrl())
            );
            watchHistory.setSerieName(getPlayerController().getMediaName());
            watchHistory.setEpisodeNumber(getPlayerController().getEpisodeNumber());
            watchHistory.setSeasonNumber(getPlayerController().getSeasonNumber());
            watchHistory.setEpisodeName(getPlayerController().getEpisodeName());
            watchHistory.setType("anime");
            watchHistory.setTmdbId(getPlayerController().getMediaId());
            watchHistory.setPosterPath(String.valueOf(getPlayerController().getMediaCover()));
            watchHistory.setCurrentEpisode(getPlayerController().getEpisodeNumber());
            watchHistory.setEpisodeTmdb(getPlayerController().getEpisodeId());
            watchHistory.setEpisodeStillPath(getPlayerController().getMediaCover());
            watchHistory.setSerieTmdb(getPlayerController().getMediaId());
            watchHistory.setEpisodePosition(getPlayerController().getEpisodePosition());
            watchHistory.setSeasonNumber(getPlayerController().getSeasonId());
            watchHistory.setCurrentSeason(getPlayerController().getSeasonNumber());
            watchHistory.setSerieExternalId(getPlayerController().getExternalId());
            watchHistory.setPremium(getPlayerController().getPremium());
            watchHistory.setVoteAverage(getPlayerController().getVoteAverage());
            watchHistory.setReleaseDate(getPlayerController().getReleaseDate());
            // Saved on io.
            disposables.add(Completable.fromAction(this::saveAnimeWatchHistory).subscribeOn(Schedulers.io()).subscribe());
        }
    }

    public final void showIronSourceInterstitial(Media media) {
        // Loads, and the listener shows the ad when ready.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Shown with the configured placement.
                IronSource.showInterstitial(settingsManager.getSettings().getIronsourceInterstitialPlacement());
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                // On close the movie continues.
                startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });

    }

    @Override
    public void setupControls() {
        // Show the overlay controls
        binding.genresLayout.setVisibility(View.VISIBLE);

        // Set listeners for buttons
        binding.closeGenresButton.setOnClickListener(this::hideGenresLayout);
        binding.genresFilterButton.setOnClickListener(this::clickGenreButton);

        // Genres load and fill the spinner.
        playerViewModel.loadGenres();
        playerViewModel.genresLiveData.observe(this, this::setupGenreSpinner);

    }

    @Override
    public View createControllerView() {
        // No stored key: the task closes and no view is returned.
        if (sharedPreferences.getString(preferenceKey, preferenceDefault).equals(preferenceDefault)) {
            finishAffinity();
            return null;
        } else {
            // Autoplay follows streamMode.
            autoPlayEnabled = !streamMode.equals("1");
            // The view is built on the base context with the current media as listener.
            return controllerView = new UIControllerView(getBaseContext()).withListener(getPlayerController());
        }
    }

    public final void showIronSourceInterstitialForItem(EpisodeList episodeList, int pos) {
        // Episode variant.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial(settingsManager.getSettings().getIronsourceInterstitialPlacement());
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                // On close the episode plays by type.
                if (getPlayerController().getMediaType().equals("1")){
                    playSerieEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                }else {
                    playAnimeEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                }
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });
    }


    public final void restoreMoviePosition() {
        // Offline movie points come from a local LiveData.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The media id must be numeric.
            seekOnce(apiService.getLocalResume(Integer.parseInt(getPlayerController().getMediaId())), this::seekToSavedMoviePosition);
        } else {
            apiService.getRemoteResume(getPlayerController().getMediaId(), settingsManager.getSettings().getApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Resume>() {
                        @Override
                        public void onSubscribe(@NotNull Disposable disposable) {
                            // Kept for clearing on back.
                            disposables.add(disposable);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(@NotNull Throwable e) {
                            // A failed lookup starts from 0.
                            mediaPlayer.seekTo(0);
                        }

                        @Override
                        public void onNext(@NotNull Resume resume) {
                            if (resume.getTmdbId() != null) {
                                // A signed-out user (id 0) needs the same device.
                                if(authManager.getAuth().getId() == 0){
                                    if (resume.getTmdbId().equals(getPlayerController().getMediaId()) &&
                                            Tools.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                        // A point at the duration restarts from 0.
                                        if (resume.getResumePosition() == mediaPlayer.getDuration()) {
                                            mediaPlayer.seekTo(0);
                                        } else {
                                            mediaPlayer.seekTo(resume.getResumePosition());
                                        }
                                    } else {
                                        mediaPlayer.seekTo(0);
                                    }
                                } else if (authManager.getAuth().getId() == resume.getUserId() && resume.getTmdbId().equals(getPlayerController().getMediaId())){
                                    if (resume.getResumePosition() == mediaPlayer.getDuration()) {
                                        mediaPlayer.seekTo(0);

                                    } else {
                                        mediaPlayer.seekTo(resume.getResumePosition());
                                    }
                                } else {
                                    // Any other case starts from 0.
                                    mediaPlayer.seekTo(0);
                                }
                            } else {
                                mediaPlayer.seekTo(0);
                            }
                        }

                    });
        }
    }

    public final void setupAnimeGenrePanel() {
        // The skip button opens the tv genres spinner.
        binding.skipButton.setOnClickListener(this::openAnimeGenresSpinner);
        binding.skipView.setVisibility(View.VISIBLE);
        binding.closeSkipView.setOnClickListener(this::hideSkipView);
        // Genres go to TvGenresCallback.
        apiService.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TvGenresCallback(this));
    }

    @Override
    public void onControlsVisibilityChanged(boolean visible) {
        // The skip view hides on any visibility change.
        binding.skipView.setVisibility(View.GONE);
    }

    public final void playFirstStream(Media media) {
        // The end screen closes first.
        if (binding.endScreen.getVisibility() == View.VISIBLE) {
            binding.endScreen.setVisibility(View.GONE);
        }
        // The last genre wins: Action then Drama leaves "Drama".
        Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            mediaGenre = iterator.next().getName();
        }
        String backdropPath = media.getBackdropPath();
        // Requires at least one video, because the server and link come from index 0. An empty
        // list throws IndexOutOfBoundsException.
        startPlayback(currentMedia = MediaHelper.create(String.valueOf(media.getId()), null, media.getVideos().get(0).getServer(),
                "0", media.getTitle(), media.getVideos().get(0).getLink(), backdropPath, null, null, null, null, null,
                null, null, null, null, media.getPremium(), null, null, media.getTmdbId(), media.getPosterPath(),
                getPlayerController().getEpisodeTmdb(), getPlayerController().getPlayerOrigin(), mediaGenre,
                media.getImdbExternalId(), media.getVoteAverage()));
    }

    /**
     * Decides what happens when an episode ends: finish the task, advance to the next episode, or go
     * back.
     */
    public void handleEpisodeCompletion() {
        // No stored key: the task closes.
        if (sharedPreferences.getString(preferenceKey, preferenceDefault).equals(preferenceDefault)) {
            finishAffinity();
        } else if (getPlayerController().getMediaType().equals("1")) {
            // Serie seasons by season id.
            apiService.getSerieSeasons(getPlayerController().getSeasonId(), settingsManager.getSettings().getApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new Observer<EpisodeList>() {
                        @Override
                        public void onError(@NotNull Throwable th) {
                            // A failure goes back.
                            onBackPressed();
                        }

                        @Override
                        public void onNext(@NotNull EpisodeList episodeList) {
                            // Not the last episode and the stored position's name matches: the
                            // next index plays. Position 2 of 6 plays index 3.
                            if (getPlayerController().getEpisodePosition() != episodeList.getEpisodes().size() - 1
                                    && getPlayerController().getEpisodeName().equals(episodeList.getEpisodes()
                                    .get(getPlayerController().getEpisodePosition()).getName())) {
                                int nextEpisodeIndex = getPlayerController().getEpisodePosition() + 1;
                                // Serie access rules.
                                selectPlaybackSource(episodeList, nextEpisodeIndex);
                            } else {
                                onBackPressed();
                            }
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable disposable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else if (getPlayerController().getMediaType().equals("anime")) {
            // Anime seasons by season id.
            apiService.getAnimeSeasons(getPlayerController().getSeasonId(), settingsManager.getSettings().getApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(new Observer<EpisodeList>() {
                        @Override
                        public void onError(@NotNull Throwable th) {
                            onBackPressed();
                        }

                        @Override
                        public void onNext(@NotNull EpisodeList episodeList) {
                            if (getPlayerController().getEpisodePosition() != episodeList.getEpisodes().size() - 1
                                    && getPlayerController().getEpisodeName().equals(episodeList.getEpisodes()
                                    .get(getPlayerController().getEpisodePosition()).getName())) {
                                int nextEpisodeIndex = getPlayerController().getEpisodePosition() + 1;
                                // Anime access rules.
                                playMediaWithAd(episodeList, nextEpisodeIndex);
                            } else {
                                onBackPressed();
                            }
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable disposable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public final void showNextEpisodeCountdown() {
        // The loader shows while the list loads.
        binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
        binding.nextEpisodeLayout.setVisibility(View.GONE);
        binding.nextEpisodeInfoLayout.setVisibility(View.GONE);

        // Serie seasons by season id.
        apiService.getSerieSeasons(getPlayerController().getSeasonId(), settingsManager.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(new Observer<EpisodeList>() {
                    @Override
                    public void onError(@NotNull Throwable th) {
                        // A failure goes back.
                        onBackPressed();
                    }

                    @Override
                    public void onNext(@NotNull EpisodeList episodeList) {
                        // The end-of-list test uses the stored position, but the next episode is
                        // then found by name, among the entries that have a next one. Each name
                        // match cancels the timer started before and starts its own.
                        if (getPlayerController().getEpisodePosition() != episodeList.getEpisodes().size() - 1) {
                            // Only entries with a next one are searched.
                            for (int i = 0; i < episodeList.getEpisodes().size() - 1; i++) {
                                if (getPlayerController().getEpisodeName().equals(episodeList.getEpisodes().get(i).getName())) {
                                    final int nextEpisodeIndex = i + 1;
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    // Seconds to milliseconds, one tick per second.
                                    countDownTimer = new CountDownTimer(settingsManager.getSettings().getNextEpisodeTimer() * 1000, 1000L) {

                                        @Override
                                        public void onFinish() {
                                            // On finish the next episode plays under the serie
                                            // rules, which also cancel the timer.
                                            selectPlaybackSource(episodeList, nextEpisodeIndex);
                                        }

                                        @Override
                                        @SuppressLint("SetTextI18n")
                                        public void onTick(long millisUntilFinished) {
                                            binding.nextEpisodeTimer.setText("Próximo em : " + millisUntilFinished / 1000L + " s");
                                            binding.nextEpisodeSeason.setText("Temporada" + getPlayerController().getSeasonNumber());
                                            // A null overview is replaced by "" in the list item.
                                            if (episodeList.getEpisodes().get(nextEpisodeIndex).getOverview() == null) {
                                                episodeList.getEpisodes().get(nextEpisodeIndex).setOverview("");
                                            }
                                            // Half the vote average, or 0 when missing.
                                            if (episodeList.getEpisodes().get(nextEpisodeIndex).getVoteAverage() != null) {
                                                binding.nextEpisodeRating.setRating(Float.parseFloat(episodeList.getEpisodes().get(nextEpisodeIndex).getVoteAverage()) / 2.0F);
                                                binding.nextEpisodeRatingText.setText(String.valueOf(episodeList.getEpisodes().get(nextEpisodeIndex).getVoteAverage()));
                                            } else {
                                                binding.nextEpisodeRating.setRating(Float.parseFloat(String.valueOf(0)) / 2.0F);
                                                binding.nextEpisodeRatingText.setText(String.valueOf(0));
                                            }
                                            binding.nextEpisodeOverview.setText(episodeList.getEpisodes().get(nextEpisodeIndex).getOverview());

                                            // The still or the default placeholder.
                                            if (episodeList.getEpisodes().get(nextEpisodeIndex).getStillPath() != null
                                                    && !episodeList.getEpisodes().get(nextEpisodeIndex).getStillPath().isEmpty()
                                            ) {
                                                Glide.with(getApplicationContext()).asBitmap()
                                                        .load(episodeList.getEpisodes().get(nextEpisodeIndex).getStillPath()).centerCrop()
                                                        .placeholder(R.drawable.placehoder_episodes)
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .transition(BitmapTransitionOptions.withCrossFade())
                                                        .into(binding.nextEpisodeThumbnail);

                                                Glide.with(getApplicationContext()).asBitmap()
                                                        .load(episodeList.getEpisodes().get(nextEpisodeIndex).getStillPath()).centerCrop()
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .into(binding.nextEpisodeBackdrop);
                                            } else {
                                                Glide.with(getApplicationContext()).asBitmap()
                                                        .load(settingsManager.getSettings().getDefaultPlaceholder()).centerCrop()
                                                        .placeholder(R.drawable.placehoder_episodes)
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .transition(BitmapTransitionOptions.withCrossFade())
                                                        .into(binding.nextEpisodeThumbnail);

                                                Glide.with(getApplicationContext()).asBitmap()
                                                        .load(settingsManager.getSettings().getDefaultPlaceholder()).centerCrop()
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .into(binding.nextEpisodeBackdrop);
                                            }

                                            binding.nextEpisodeName.setText("EP" + episodeList.getEpisodes().get(nextEpisodeIndex).getEpisodeNumber() + " : " + episodeList.getEpisodes().get(nextEpisodeIndex).getName());
                                            // The loader hides once the card is filled.
                                            binding.nextEpisodeHint.setVisibility(View.GONE);
                                            binding.nextEpisodeLoader.setVisibility(View.GONE);
                                            binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                                            binding.nextEpisodeInfoLayout.setVisibility(View.VISIBLE);
                                        }
                                    }.start();
                                }
                            }
                        } else {
                            onBackPressed();
                        }
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onTracksLoaded(TrackList trackList) {
        // Each track gets its video URL as its stream.
        for (MediaHelper mediaItem : trackList.getItems()) {
            mediaItem.setResolvedStream(resolveStream(mediaItem));
        }
    }

    /**
     * The stream a track item plays: its video URL (no resolving step exists for a track).
     */
    private String resolveStream(MediaHelper media) {
        // The video URL as-is.
        return media.getVideoUrl();
    }

    /**
     * Same loader setup as showNextEpisodeCountdown, but episodes come through the view model.
     * The one observer is tied to this activity's lifecycle; a later call adds no other.
     */
    public final void observeNextEpisodes() {
        binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
        binding.nextEpisodeLayout.setVisibility(View.GONE);
        binding.nextEpisodeInfoLayout.setVisibility(View.GONE);
        // Episodes load through the view model.
        playerViewModel.loadEpisodes(getPlayerController().getSeasonId(), settingsManager.getSettings().getApiKey());
        playerViewModel.episodesLiveData.observe(this, nextEpisodesObserver);
    }

    @Override
    public void onPlayerReady() {
        super.onPlayerReady();
        // Hides the loading overlay only.
        hideOverlay(false);
        // Mode 1 turns the mode on.
        getPlayerController().setModeActive(getPlayerController().getMode() == 1);
    }

    /**
     * Pauses the player before a dialog or stream switch.
     */
    private void pausePlayer() {
        // Pauses the shared player.
        mediaPlayer.pause();
    }

    @SuppressLint("StaticFieldLeak")
    public final void pickStreamQuality(Media media) {
        int i = 0;
        // Reset so the next completion sets ads up again.
        adShown = false;
        // Playback is paused and the panels hidden before any dialog or stream switch, so
        // nothing keeps playing behind it.
        pausePlayer();
        hideControlViews();
        if (binding.endScreen.getVisibility() == View.VISIBLE) {
            binding.endScreen.setVisibility(View.GONE);
        }
        // The quality picker lists every video as "server - lang", for example "S1 - EN".
        if (settingsManager.getSettings().getQualityPicker() == 1) {
            String[] streamQualities = new String[media.getVideos().size()];
            for (; i < media.getVideos().size(); i++) {
                streamQualities[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
            dialog.setTitle(getString(R.string.select_qualities));
            dialog.setCancelable(true);
            // The chosen row goes to onStreamSelected.
            dialog.setItems(streamQualities, (dialogInterface, which) -> onStreamSelected(media, dialogInterface, which));
            dialog.show();
        } else {
            // Otherwise the first video plays.
            String link = media.getVideos().get(0).getLink();
            String server = media.getVideos().get(0).getServer();
            int hls = media.getVideos().get(0).getHls();
            // The last genre wins.
            Iterator<Genre> iterator = media.getGenres().iterator();
            while (iterator.hasNext()) {
                mediaGenre = iterator.next().getName();
            }
            // An embed opens EmbedActivity.
            if (media.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(this, EmbedActivity.class);
                intent.putExtra("link", link);
                startActivity(intent);
            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                streamExtractor = new HostResolver(this);
                // The settings user agent applies only when non-empty.
                if (settingsManager.getSettings().getUserAgent() != null && !settingsManager.getSettings().getUserAgent().isEmpty()) {
                    streamExtractor.setUserAgent(settingsManager.getSettings().getUserAgent());
                }
                // The fixed extractor key.
                streamExtractor.setResolverKey(Constants.EXTRACTOR_KEY);
                streamExtractor.setCallback(new HostResolver.Callback() {
                    // The chosen quality plays with the backdrop as cover.
                    private void onQualityPicked(Media selectedMedia, String selectedServer, ArrayList<QualityLink> list, int selectedHls,
                                                 DialogInterface dialogInterface, int which) {
                        currentMedia = MediaHelper.create(String.valueOf(selectedMedia.getId()),
                                null, selectedServer, "0", selectedMedia.getTitle(),
                                list.get(which).getUrl(), selectedMedia.getBackdropPath(), null, null, null, null,
                                null, null, null, null, null, selectedMedia.getPremium(), null, null, selectedMedia.getTmdbId(),
                                selectedMedia.getPosterPath(), getPlayerController().getEpisodeTmdb(),
                                getPlayerController().getPlayerOrigin(), mediaGenre, selectedMedia.getImdbExternalId(),
                                selectedMedia.getVoteAverage());
                        startPlayback(currentMedia);
                    }

                    @Override
                    public void onResolved(ArrayList<QualityLink> list, boolean multipleQualities) {
                        int j = 0;
                        // Several qualities: a dialog.
                        if (multipleQualities) {
                            if (list != null) {
                                CharSequence[] qualities = new CharSequence[list.size()];
                                for (; j < list.size(); j++) {
                                    qualities[j] = list.get(j).getQuality();
                                }
                                AlertDialog.Builder qualityDialog = new AlertDialog.Builder(EasyPlexMainPlayer.this,
                                        R.style.MyAlertDialogTheme);
                                qualityDialog.setTitle(EasyPlexMainPlayer.this.getString(R.string.select_qualities));
                                qualityDialog.setCancelable(true);
                                qualityDialog.setItems(qualities,
                                        (dialogInterface, which) -> onQualityPicked(media, server, list, hls, dialogInterface, which));
                                qualityDialog.show();
                            } else {
                                // A null list shows "NULL".
                                Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // One quality: the first URL plays.
                            currentMedia = MediaHelper.create(String.valueOf(media.getId()), null,
                                    server, "0", media.getTitle(), list.get(0).getUrl(), media.getBackdropPath(), null, null,
                                    null, null, null, null, null, null, null, media.getPremium(), null, null, media.getTmdbId(),
                                    media.getPosterPath(), getPlayerController().getEpisodeTmdb(),
                                    getPlayerController().getPlayerOrigin(), mediaGenre, media.getImdbExternalId(), media.getVoteAverage());
                            startPlayback(currentMedia);
                        }
                    }

                    @Override
                    public void onError() {
                        // A failure shows "Error".
                        Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                });
                // Starts resolving the first video's link.
                streamExtractor.resolve(link);
            } else {
                // A plain link plays directly.
                startPlayback(currentMedia = MediaHelper.create(String.valueOf(media.getId()),
                        null, server, "0", media.getTitle(), link,
                        media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), null, null,
                        media.getTmdbId(), media.getPosterPath(), getPlayerController().getEpisodeTmdb(),
                        getPlayerController().getPlayerOrigin(), mediaGenre, media.getImdbExternalId(), media.getVoteAverage()));
            }
        }
    }

    @Override
    public void onSourceChanged(String category) {
        // The streams button shows for "0" and "1", and for anime when animeEnabled is false.
        if (category.equals("0") || category.equals("1") || (category.equals("anime") && !animeEnabled)) {
            binding.streamsButton.setVisibility(View.VISIBLE);
        } else {
            binding.streamsButton.setVisibility(View.GONE);
        }
    }

    public final void showMovieEndScreen() {
        binding.endScreen.setVisibility(View.VISIBLE);
        // The end screen fades in over 500 ms.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        binding.endScreen.startAnimation(fadeIn);
        binding.closeEndScreen.setOnClickListener(this::hideMovieEndScreen);
        // The next movie loads.
        loadNextMovie();
    }

    @Override
    public void onAdVisibilityChanged(boolean visible) {
        if (visible) {
            // The stream links hide when an ad shows.
            binding.streamLinksLayout.setVisibility(View.GONE);
        }
    }

    public final void showSerieEndScreen() {
        binding.endScreen.setVisibility(View.VISIBLE);
        // Fade-in over 500 ms.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        binding.endScreen.startAnimation(fadeIn);
        // The episode end screen closes through hideSerieEndScreen and starts the server-driven
        // next-episode countdown.
        binding.closeEndScreen.setOnClickListener(this::hideSerieEndScreen);
        showNextEpisodeCountdown();
    }

    public final void showAnimeEndScreen() {
        binding.endScreen.setVisibility(View.VISIBLE);
        // Fade-in over 500 ms.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        binding.endScreen.startAnimation(fadeIn);
        // This variant closes through hideAnimeEndScreen and loads next episodes through the
        // view model instead.
        binding.closeEndScreen.setOnClickListener(this::hideAnimeEndScreen);
        observeNextEpisodes();
    }

    @Override
    public void onPlayerRelease() {
        // Releases analytics.
        analytics.release();
    }

    public final void initOptionalAds() {
        // One network is set up, chosen by name.
        if ("AppLovin".equals(settingsManager.getSettings().getInterstitialNetwork())) {
            (maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this)).loadAd();
        } else if ("AppNext".equals(settingsManager.getSettings().getInterstitialNetwork())) {
            // Appnext init.
            Appnext.init(this);
        } else if ("Ironsource".equals(settingsManager.getSettings().getInterstitialNetwork())
                && settingsManager.getSettings().getIronsourceAppKey() != null) {
            // IronSource with its app key.
            IronSource.init(this, settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
        } else if ("StartApp".equals(settingsManager.getSettings().getInterstitialNetwork())
                && settingsManager.getSettings().getStartappId() != null) {
            if (settingsManager.getSettings().getStartappId() != null) {
                // A StartApp ad object.
                startAppAd = new StartAppAd(this);
            }
        } else if ("Appodeal".equals(settingsManager.getSettings().getInterstitialNetwork())
                && settingsManager.getSettings().getAppodealKey() != null) {
            // Appodeal with its key.
            Appodeal.initialize(this, settingsManager.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL);
        }
        // Marked as done whichever branch ran, including none.
        adShown = true;
    }

    public void observeMediaItem() {
        // The stream links panel opens.
        binding.streamLinksLayout.setVisibility(View.VISIBLE);
        binding.closeStreamLinks.setOnClickListener(this::hideStreamLinks);
        String category = getPlayerController().getMediaType();

        if ("0".equals(category)) {
            // Movies go to the quality picker.
            playerViewModel.loadMovie(getPlayerController().getMediaId(), settingsManager.getSettings().getApiKey());
            playerViewModel.mediaLiveData.observe(this, this::pickStreamQuality);
        } else if ("1".equals(category)) {
            // Series fill the episode spinner.
            playerViewModel.loadSerie(getPlayerController().getMediaId(), settingsManager.getSettings().getApiKey());
            playerViewModel.streamLiveData.observe(this, this::setupEpisodeSpinner);
        } else if ("anime".equals(category)) {
            // Anime fills the season spinner.
            playerViewModel.loadAnime(getPlayerController().getMediaId(), settingsManager.getSettings().getApiKey());
            playerViewModel.streamLiveData.observe(this, this::setupSeasonSpinner);
        } else if ("streaming".equals(category) && settingsManager.getSettings().getStreamingEnabled() == 1) {
            // Streaming needs the streaming setting on.
            playerViewModel.loadStreaming(getPlayerController().getMediaId(), settingsManager.getSettings().getApiKey());
            playerViewModel.mediaLiveData.observe(this, this::playFirstStream);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set when the base class
        // uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // playerControls takes controllerView as it stands after super.onCreate.
        playerControls = controllerView;
        // The injected repository, store and editor, under the names the rest of this class reads them by.
        apiService = resumeRepository = mediaRepository;
        interstitialHelper = adsManager;
        prefsEditor = sharedPreferencesEditor;
        // Autoplay from the settings.
        getPlayerController().setAutoPlay(settingsManager.getSettings().getAutoPlay() == 1);
        // Needs the binding, so it follows super.onCreate.
        initBottomSheet();

        this.playerViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(PlayerViewModel.class);
        // The "from_download" extra.
        fromDownload = getIntent().getStringExtra("from_download");
        // AppLovin only with a unit id.
        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null
                && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            // Create an ad.
            maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }

        // The player's parts: initPlayer wires them together and prepares the media; it plays from onResume.
        currentPlayer = new StreamResolver();
        playbackHelper = new EpisodeListHelper();
        analytics = new DownloadHelper();
        resumeHelper = new SeasonsAdapter();
        appState = new SeasonSpinnerAdapter();
        // The same state manager in two places.
        appState.playerState = adBannerHelper = new PlayerStateManager();
        // Only when the intent carried media.
        if (getPlayerController().isMediaSet()) {
            setupStream(mediaModel);
            initPlayer();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        // Dismisses the dialog passed in.
        dialogInterface.dismiss();

    }

    @Override
    protected void onDestroy() {
        // A countdown still running would play the next title on a released player.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Clears the genre requests.
        genreRequests.clear();
        // The base class runs last.
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only playbackHelper is reset; the new intent is not read here.
        if (playbackHelper != null) {
            playbackHelper.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only with media set.
        if (getPlayerController().isMediaSet()) {

            // Movies keep the subtitle URI string.
            if (getPlayerController().getMediaType().equals("0")) {
                // MediaHelper.create takes its arguments by
                // position, so their order matters.
                String mediaId = getPlayerController().getMediaId();
                String subtitleLanguage = getPlayerController().getSubtitleLanguage();
                String mediaType = getPlayerController().getMediaType();
                String server = getPlayerController().getServer();
                String mediaCover = String.valueOf(getPlayerController().getMediaCover());
                playingMedia = MediaHelper.create(mediaId, subtitleLanguage, server, mediaType, getPlayerController().getMediaName(),
                        String.valueOf(getPlayerController().getVideoUrl()), mediaCover,
                        String.valueOf(getPlayerController().getSubtitleUri()),
                        null, null, null, null,
                        null, null, null, null, getPlayerController().getPremium(),
                        getPlayerController().getSeason(), null, getPlayerController().getTmdbId(),
                        getPlayerController().getPosterPath(), getPlayerController().getEpisodeTmdb(),
                        getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(), null,
                        getPlayerController().getVoteAverage());

                // Prepared again from the copy.
                preparePlayback(playingMedia);

            } else if (getPlayerController().getMediaType().equals("1")
                    || getPlayerController().getMediaType().equals("anime")) {
                String mediaId = getPlayerController().getMediaId();
                String subtitleLanguage = getPlayerController().getSubtitleLanguage();
                String mediaType = getPlayerController().getMediaType();
                String server = getPlayerController().getServer();
                String mediaCover = String.valueOf(getPlayerController().getMediaCover());

                playingMedia = MediaHelper.create(mediaId,
                        subtitleLanguage,
                        server, mediaType, getPlayerController().getMediaName(),
                        String.valueOf(getPlayerController().getVideoUrl()), mediaCover,
                        String.valueOf(getPlayerController().getSubtitleUri()),
                        Integer.parseInt(getPlayerController().getEpisodeNumber()), null,
                        getPlayerController().getEpisodeId(), getPlayerController().getSerieId(),
                        getPlayerController().getEpisodeName(), getPlayerController().getSeasonId(),
                        getPlayerController().getEpisodePosition(), getPlayerController().getCurrentEpisodeId(),
                        getPlayerController().getPremium(), getPlayerController().getSeason(),
                        null, getPlayerController().getTmdbId(),
                        getPlayerController().getPosterPath(),
                        getPlayerController().getEpisodeTmdb(),
                        getPlayerController().getPlayerOrigin(), getPlayerController().getGenre(),
                        getPlayerController().getExternalId(),
                        getPlayerController().getVoteAverage());
                // Prepared again.
                preparePlayback(playingMedia);

            }
        }


    }

    @Override
    public void playCurrentMedia() {
        String mediaId = getPlayerController().getMediaId();
        String mediaType = getPlayerController().getMediaType();
        String server = getPlayerController().getServer();
        // String.valueOf turns a missing cover into the four-character text "null", not
        // into a null reference.
        String mediaCover = String.valueOf(getPlayerController().getMediaCover());
        // A bare rebuild: tmdb, poster and ids left empty.
        currentMedia = MediaHelper.create(mediaId, null, server, mediaType, getPlayerController().getMediaName(),
                String.valueOf(getPlayerController().getVideoUrl()), mediaCover, null,
                null, null, null, null, null, null, null,
                null, null, getPlayerController().getSeason(), null, null, null, 0, 0, null, null, 0);

        // startPlayback restores position and subtitles by type.
        startPlayback(currentMedia);

    }

    @Override
    public void onNextRequested() {
        // A running next-episode countdown stops: next plays the episode itself.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Advances through the completion logic.
        handleEpisodeCompletion();
    }

    public void prepareSubtitles(MediaHelper mediaHelper) {
        // Subtitles set from the subtitle URI.
        mediaHelper.setSubtitles(getSubtitles(mediaHelper));

    }

    /**
     * The subtitles of a media item: its subtitle URI.
     */
    private String getSubtitles(MediaHelper media) {
        // Returns the URI.
        return media.getSubtitleUri();
    }


    @Override
    public void onMediaLoaded() {
        // History and progress are saved before the type-specific panel opens. The constant
        // comes first in each comparison, so a null or unknown type calls no handler.
        saveWatchHistory();
        saveWatchProgress();
        String type = getPlayerController().getMediaType();
        if ("0".equals(type)) {
            // Movie panel.
            setupPlaybackViews();
        } else if ("1".equals(type)) {
            // Serie panel.
            setupPlayerViews();
        } else if ("anime".equals(type)) {
            // Anime genres panel.
            setupAnimeGenrePanel();
        }
    }

    @SuppressLint({"NonConstantResourceId", "ObsoleteSdkInt", "TimberArgCount"})
    @Override
    public void showBottomActions() {
        // Screen height is measured for the peek height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // An expanded sheet collapses first.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // Inflated with no parent.
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_actions_player, null);
        sheetView.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_1200));

        // The external players row hides when the chooser setting is 0.
        if (settingsManager.getSettings().getPlayerChooser() == 0) {
            sheetView.findViewById(R.id.bottom_external_players).setVisibility(View.GONE);
        } else {
            sheetView.findViewById(R.id.bottom_external_players).setVisibility(View.VISIBLE);
        }

        // Each row hides the sheet after its action.
        sheetView.findViewById(R.id.bottom_servers).setOnClickListener(this::onServersClick);
        sheetView.findViewById(R.id.bottom_audio).setOnClickListener(this::onAudioClick);
        sheetView.findViewById(R.id.bottom_external_players).setOnClickListener(this::onExternalPlayersClick);
        sheetView.findViewById(R.id.bottom_refresh).setOnClickListener(this::onRetryClick);
        sheetView.findViewById(R.id.bottom_playbackspeed).setOnClickListener(this::onPlaybackSpeedClick);


        // A new dialog each call.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Window attributes copied first.
        layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());

        // Height wraps the content.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        bottomSheetDialog.setContentView(sheetView, layoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucent status bar.
            bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Set Sheet peekHeight
        bottomSheetDialog.getBehavior().setPeekHeight(height, true);
        // Fits its content.
        bottomSheetDialog.getBehavior().setFitToContents(true);


        if (!isFinishing()) {
            // Not shown while finishing.
            bottomSheetDialog.show();
        }

        // Clears the field on dismiss.
        bottomSheetDialog.setOnDismissListener(this::clearBottomSheetDialog);
    }

    @Override
    public void onPlayerPrepared() {
        super.onPlayerPrepared();
        // Ads load only when they are not globally disabled.
        if (!AdsConfig.isDisabled()) {
            // Ads set up on prepare.
            initOptionalAds();
        }

    }

    @Override
    public void restartPlayback() {
        // Restarts from 0.
        mediaPlayer.seekTo(0L);
    }

    @Override
    public void onBackPressed() {
        // The base handler runs first.
        super.onBackPressed();
        // Drops the resolver.
        hostResolver = null;
        if (controllerView != null) {
            // Empties the controller view.
            controllerView.removeAllViews();
            controllerView.removeAllViewsInLayout();
            controllerView = null;
        }
        // Clears panels and adapters.
        appState = null;
        resumeHelper = null;
        seasonEpisodeAdapter = null;
        episodeAdapter = null;
        animeGenreAdapter = null;
        movieGenreAdapter = null;
        serieGenreAdapter = null;
        relatedAdapter = null;
        downloadRepository = null;
        playbackController = null;
        downloadController = null;
        bottomSheetBehavior = null;
        if (bottomSheetDialog != null) {
            // Cancels the bottom sheet.
            bottomSheetDialog.cancel();
            bottomSheetDialog = null;
        }

        // Disposes held saves and lookups, including ones not yet run.
        disposables.clear();

        // Drops the AdMob slot.
        if (this.interstitialAd != null) {
            interstitialAd = null;
        }
        // Clears web history.
        binding.webView.clearHistory();

        if (imaAdsLoader != null) {
            // Releases the IMA loader.
            imaAdsLoader.release();
            imaAdsLoader = null;
        }

        if (countDownTimer != null) {
            // Stops the countdown.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
        }

        // For a web source with back history, the embedded page goes back one step unless
        // isBlankPage says to leave. In that case the base handler runs a second time and
        // the rest of the cleanup is skipped.
        if (currentPlayer != null && currentPlayer.getCurrentSource() instanceof WebSource) {
            if (binding.embedWebView != null && binding.embedWebView.canGoBack()) {
                if (isBlankPage(binding.embedWebView)) {
                    super.onBackPressed();
                    return;
                } else {
                    binding.embedWebView.goBack();
                }
            }

        }

        // Empties the container.
        binding.containerLayout.removeAllViews();
        binding.containerLayout.removeAllViewsInLayout();

        if (imaAdsLoader != null) {
            imaAdsLoader.release();
        }
        // Destroys the Appodeal interstitial.
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * Plays a movie under the premium and ads rules: at once, after the watch-to-unlock dialog, or
     * not (premium or no-stream dialog). Used for the next movie and for a title tapped in a list.
     */
    public final void playWithAccessRules(Media media) {
        // Needs videos.
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Start the next movie directly, with ads first, or show a dialog,
            // depending on the premium flags and the ad settings
            if (media.getPremium() == 1
                    && authManager.getAuth().getPremium() == 1
                    && tokenManager.getToken() != null) {
                // Premium title for a premium account with a token: playFirstStream.
                startDownloadAfterAd(EasyPlexMainPlayer.this, media);
            } else {
                // Watch-to-unlock for a free title and non-premium account.
                if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                        && authManager.getAuth().getPremium() == 0) {

                    showWatchToUnlockDialogFor(EasyPlexMainPlayer.this, media);

                } else {
                    // Free and ads off: plays.
                    if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                        startDownloadAfterAd(EasyPlexMainPlayer.this, media);
                    } else {


                        // A premium account plays a free title; a premium title without a token
                        // gets the dialog.
                        if (authManager.getAuth().getPremium() == 1) {
                            if (media.getPremium() == 0) {
                                startDownloadAfterAd(EasyPlexMainPlayer.this, media);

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
                // No videos: the no-stream dialog.
                DialogHelper.showNoStreamDialog(EasyPlexMainPlayer.this);

            }
        }
    }

    public final void loadNextMovie() {
        // The loader shows during the lookup.
        binding.nextLoading.setVisibility(View.VISIBLE);
        binding.nextInfoLayout.setVisibility(View.GONE);
        binding.nextCardLayout.setVisibility(View.GONE);
        // The next movie.
        apiService.getNextMedia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Media>() {

                    @Override
                    public void onNext(@NotNull Media media) {
                        // The delay is nextEpisodeTimer seconds converted to milliseconds, with
                        // one tick per second. A setting of 10 gives 10000 ms. The cast makes the
                        // multiplication use long arithmetic. A countdown started before is cancelled.
                        if (countDownTimer != null) {
                            // Cancels an older countdown.
                            countDownTimer.cancel();
                        }
                        // Seconds to milliseconds.
                        setCountDownTimer(EasyPlexMainPlayer.this, new CountDownTimer(1000 * (long) settingsManager.getSettings().getNextEpisodeTimer(), 1000) {
                            @Override
                            public void onFinish() {


                                // On finish the access rules decide.
                                playWithAccessRules(media);
                            }

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Whole seconds left.
                                binding.nextTimerText.setText("Próximo em : " + millisUntilFinished / 1000 + " s");
                                // Half the vote average.
                                binding.nextRatingBar.setRating(media.getVoteAverage() / 2.0f);
                                binding.nextRatingText.setText(String.valueOf(media.getVoteAverage()));
                                binding.nextTitleText.setText(media.getTitle());
                                // Cover with a cross-fade.
                                Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(media.getBackdropPath())
                                        .centerCrop()
                                        .placeholder(R.drawable.placehoder_episodes)
                                        .transition(BitmapTransitionOptions.withCrossFade())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(binding.nextCoverImage);

                                Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(media.getBackdropPath())
                                        .centerCrop()
                                        .placeholder(R.drawable.placehoder_episodes)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .transition(BitmapTransitionOptions.withCrossFade())
                                        .into(binding.nextBackdropImage);

                                if (media.getReleaseDate() != null) {
                                    // "2021-07-15" shows as "2021".
                                    SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    SimpleDateFormat goalFormat = new SimpleDateFormat("yyyy");
                                    try {
                                        Date date = inFormat.parse(media.getReleaseDate());
                                        binding.nextYearText.setText(goalFormat.format(date));

                                    } catch (ParseException e) {
                                        // A bad date is logged.
                                        Timber.d("%s", Arrays.toString(e.getStackTrace()));
                                    }
                                } else {
                                    // No date: empty text.
                                    binding.nextYearText.setText("");
                                }
                                binding.nextOverviewText.setText(media.getOverview());

                                // The last genre stays shown.
                                for (Genre genre : media.getGenres()) {
                                    binding.nextGenreText.setText(genre.getName());
                                }


                                // The loader hides.
                                binding.nextLoading.setVisibility(View.GONE);
                                binding.nextInfoLayout.setVisibility(View.VISIBLE);
                                binding.nextCardLayout.setVisibility(View.VISIBLE);


                            }
                        }.start());
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    // A failed lookup hides the loading spinner and starts no timer.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        binding.nextLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


    public final void restoreSeriePosition() {
        // Offline: local point, read once.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            seekOnce(apiService.getLocalResume(Integer.parseInt(getPlayerController().getEpisodeId())),
                    this::seekToResume);
        } else {
            // Remote point by episode id.
            apiService
                    .getRemoteResume(getPlayerController().getEpisodeId(), settingsManager.getSettings().getApiKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Resume>() {


                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public void onError(@NotNull Throwable e) {
                            // A failure starts from 0.
                            mediaPlayer.seekTo(0L);

                        }

                        @Override
                        public void onNext(@NotNull Resume resume) {
                            // The point must match the episode and device.
                            if (resume.getTmdbId() != null && resume.getTmdbId().equals(getPlayerController().getEpisodeId())
                                    && Tools.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                // A point at the duration restarts from 0.
                                if (resume.getResumePosition().intValue() == mediaPlayer.getDuration()) {
                                    mediaPlayer.seekTo(0L);
                                } else {
                                    mediaPlayer.seekTo(resume.getResumePosition().intValue());
                                }
                            } else {
                                mediaPlayer.seekTo(0L);
                            }
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {
                            // Kept for clearing on back.
                            disposables.add(d);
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
                // The next movie starts as soon as the ad is displayed, not when it closes, or when
                // the ad is not displayed.
                startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }

            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                // Not displayed still continues.
                adDisplayed(ad);
            }
        });
    }

    public final void showStartAppForEpisode(EpisodeList episodes, int position) {
        // Episode variant.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                // Plays by type.
                if (getPlayerController().getMediaType().equals("1")) {
                    playSerieEpisodeAfterAd(EasyPlexMainPlayer.this, episodes, position);
                } else {
                    playAnimeEpisodeAfterAd(EasyPlexMainPlayer.this, episodes, position);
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
                // Not displayed still continues.
                adDisplayed(ad);
            }
        });
    }

    public LiveData<PagedList<Media>> getMoviesPagedList() {
        // A new switchMap each call.
        return Transformations.switchMap(queryLiveData, this::createMediaLiveData);
    }

    public LiveData<PagedList<Media>> getSeriesPagedList() {
        // Series use the list factory.
        return Transformations.switchMap(queryLiveData, this::createListLiveData);
    }

    public LiveData<PagedList<Media>> getAnimesPagedList() {
        // Anime uses the episode factory with 4-item pages.
        return Transformations.switchMap(queryLiveData, this::createEpisodeLiveData);
    }

    /**
     * Persists the playback position, the trailer position and the resume point, then the watch
     * history. Everything except the history step is skipped while an ad is playing.
     * currentPlayer, settingsManager and authManager.getAuth() must be non-null when the resume
     * branch runs.
     */
    @Override
    public void saveWatchProgress() {
        // Nothing but the final history step runs during an ad.
        if (!getPlayerController().isPlayingAd()) {
            long currentPosition;

            // A live, non-idle player is needed.
            if (mediaPlayer != null && playbackHelper != null && mediaPlayer.getPlaybackState() != Player.STATE_IDLE) {
                int currentWindowIndex = mediaPlayer.getCurrentMediaItemIndex();
                if (mediaPlayer.isCurrentMediaItemSeekable()) {
                    currentPosition = Math.max(0, mediaPlayer.getCurrentPosition());
                } else {
                    // Non-seekable: C.TIME_UNSET.
                    currentPosition = C.TIME_UNSET;
                }
                // Saved with the item index.
                playbackHelper.savePosition(currentWindowIndex, currentPosition);
                Log.d("FSM_LOGGING", "" + currentPosition);
            }

            // The trailer position is saved only while the resolver is in TrailerState. It is read
            // from mediaPlayer, like the position above.
            if (currentPlayer.getCurrentState() instanceof TrailerState) {
                if (mediaPlayer != null && playbackHelper != null) {
                    if (mediaPlayer.getPlaybackState() != Player.STATE_IDLE) {
                        int currentWindowIndex = mediaPlayer.getCurrentMediaItemIndex();
                        long trailerPosition = mediaPlayer.isCurrentMediaItemSeekable() ? Math.max(0, mediaPlayer.getCurrentPosition()) : C.TIME_UNSET;
                        playbackHelper.saveTrailerPosition(currentWindowIndex, trailerPosition);
                    }
                }
            }

            // Needs id and type.
            if (!getPlayerController().getMediaId().isEmpty() && !getPlayerController().getMediaType().isEmpty()) {
                int currentWindowIndex;
                int duration;
                int playerPosition;
                if (mediaPlayer != null && playbackHelper != null) {
                    // Not idle and not ended.
                    if (mediaPlayer.getPlaybackState() != Player.STATE_IDLE &&
                            mediaPlayer.getPlaybackState() != Player.STATE_ENDED) {

                        currentWindowIndex = mediaPlayer.getCurrentMediaItemIndex();
                        // Duration cast to int.
                        duration = (int) mediaPlayer.getDuration();
                        playerPosition = (int) (mediaPlayer.isCurrentMediaItemSeekable() ? Math.max(0, mediaPlayer.getCurrentPosition())
                                : C.TIME_UNSET);
                        // The resume point is stored locally or sent to the server, depending on the settings
                        if (getPlayerController().getMediaType().equals("0")) {
                            // Type "0" is keyed by the media id and stored through
                            // saveMovieResume. Every other type is keyed by the episode id and
                            // stored through saveEpisodeResume.
                            if (settingsManager.getSettings().getResumeOffline() == 1) {
                                // Offline movie point keyed by media id.
                                resumeData = new Resume(getPlayerController().getMediaId());
                                resumeData.setMediaId(getPlayerController().getMediaId());
                                resumeData.setDeviceId(Tools.getDeviceId(getBaseContext()));
                                resumeData.setDuration(duration);
                                resumeData.setPosition(playerPosition);
                                resumeData.setUserId(authManager.getAuth().getId());
                                resumeData.setWindowIndex(currentWindowIndex);

                                // Saved on io.
                                disposables.add(Completable.fromAction(this::saveMovieResume)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe());

                            } else {
                                // Remote movie point.
                                apiService.saveResume(settingsManager.getSettings().getApiKey(), authManager.getAuth().getId(),
                                        getPlayerController().getMediaId(),
                                        currentWindowIndex,
                                        playerPosition,
                                        duration,
                                        Tools.getDeviceId(getBaseContext())
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Resume>() {
                                    @Override
                                    public void onSubscribe(@NotNull Disposable disposable) {

                                    }

                                    @Override
                                    public void onNext(@NotNull Resume response) {

                                    }

                                    @Override
                                    @SuppressLint("ClickableViewAccessibility")
                                    public void onError(@NotNull Throwable e) {

                                    }


                                    @Override
                                    public void onComplete() {

                                    }

                                });
                            }
                        } else {
                            if (settingsManager.getSettings().getResumeOffline() == 1) {

                                // Offline episode point keyed by episode id.
                                resumeData = new Resume(getPlayerController().getEpisodeId());
                                resumeData.setMediaId(getPlayerController().getEpisodeId());
                                resumeData.setDeviceId(Tools.getDeviceId(getBaseContext()));
                                resumeData.setDuration(duration);
                                resumeData.setPosition(playerPosition);
                                resumeData.setUserId(authManager.getAuth().getId());
                                resumeData.setWindowIndex(currentWindowIndex);

                                // Saved on io.
                                disposables.add(Completable.fromAction(this::saveEpisodeResume)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe());

                            } else {
                                // Remote episode point.
                                apiService.saveResume(settingsManager.getSettings().getApiKey(), authManager.getAuth().getId(),
                                        getPlayerController().getEpisodeId(),
                                        currentWindowIndex,
                                        playerPosition,
                                        duration,
                                        Tools.getDeviceId(getBaseContext())
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Resume>() {
                                    @Override
                                    public void onSubscribe(@NotNull Disposable disposable) {

                                    }

                                    @Override
                                    public void onNext(@NotNull Resume response) {

                                    }

                                    @Override
                                    @SuppressLint("ClickableViewAccessibility")
                                    public void onError(@NotNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                });
                            }
                        }
                        // Logs the position.
                        Log.d("FSM_LOGGING", "" + playerPosition);

                    }
                }
            }

        }

        // A non-empty value other than "yes" saves history again.
        if (this.fromDownload != null && !this.fromDownload.isEmpty()) {
            if (!this.fromDownload.equals("yes")) {
                saveWatchHistory();
            }
        }

    }

    /**
     * Each new value posted to queryLiveData replaces the previous source with a fresh
     * createStreamLiveData result.
     */
    public LiveData<PagedList<Media>> getStreamsPagedList() {
        // Rebuilt on each query.
        return Transformations.switchMap(queryLiveData, this::createStreamLiveData);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void showWatchToUnlockDialog(Media media) {
        // A plain dialog.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.dradaza.R.layout.watch_to_unlock);
        // Not cancelable.
        dialog.setCancelable(false);
        // Transparent background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Go pro.
        dialog.findViewById(com.dradaza.R.id.text_view_go_pro).setOnClickListener(view -> openSettingsAndDismiss(dialog, view));

        // Watch ads.
        dialog.findViewById(com.dradaza.R.id.view_watch_ads_to_play).setOnClickListener(view -> onAdChoice(media, dialog, view));

        // Close.
        dialog.findViewById(com.dradaza.R.id.bt_close).setOnClickListener(view ->
                EasyPlexMainPlayer.dismissDialog(dialog, view));

        // Shown first.
        dialog.show();


        // The layout params apply after show.
        dialog.getWindow().setAttributes(lp);
    }

    public final boolean isBlankPage(WebView view) {
        // Null view: false.
        if (view != null) {
            WebBackForwardList backForwardList = view.copyBackForwardList();
            // No list: false.
            if (backForwardList == null) {
                return false;
            }
            // The entry before the current one.
            WebHistoryItem previousItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
            // None: false.
            if (previousItem == null) {
                return false;
            }
            String url = previousItem.getUrl();
            // about:blank, any case.
            return url != null && url.equalsIgnoreCase("about:blank");
        } else {
            return false;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void showAdsDialog(EpisodeList episodes, int position) {

        // Appodeal is set up on every call.
        Appodeal.initialize(EasyPlexMainPlayer.this, settingsManager.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL);
        // Not while finishing.
        if (!isFinishing()) {

            Dialog dialog = new Dialog(EasyPlexMainPlayer.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(com.dradaza.R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            // Bottom gravity.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Watch ads.
            dialog.findViewById(com.dradaza.R.id.view_watch_ads_to_play).setOnClickListener(view -> onEpisodeAdChoice(episodes, position, dialog, view));

            // Go pro.
            dialog.findViewById(com.dradaza.R.id.text_view_go_pro).setOnClickListener(v -> openSettingsFromDialog(dialog, v));

            // Close.
            dialog.findViewById(com.dradaza.R.id.bt_close).setOnClickListener(view -> EasyPlexMainPlayer.dismissDialogQuietly(dialog, view));

            dialog.show();

            // Params after show.
            dialog.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    public final void initBottomSheet() {
        // The bottom sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // Controller on when autoplay is off.
        getPlayerController().setControllerEnabled(!autoPlayEnabled);
        // Player data.
        getPlayerController().setPlayerData(playerData);
        // Closes the app when the stored value is missing
        if (sharedPreferences.getString(preferenceKey, preferenceDefault).equals(preferenceDefault)) {
            // No key: the task closes.
            finishAffinity();
        }

    }

    @Override
    public void onSeek(MediaHelper media, long previousPosition, long newPosition) {
        // Logs both positions.
        if (media != null) {
            Log.d("EasyPlexMainPlayer", media.getMediaName() + ": " + media.toString() + " onSeek : oldPositionMillis: " + previousPosition + " newPositionMillis: " + newPosition);

        } else {
            // Null media: AssertionError.
            throw new AssertionError();
        }

    }

    public final void showUnityAd(Media media) {


        // Unity ad with the placement id.
        UnityAds.show(this, settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // On completion the movie continues.
                EasyPlexMainPlayer.startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }
        });
    }

    public final void showUnityAdForEpisode(EpisodeList episodes, int position) {


        // Episode variant.
        UnityAds.show(this, settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Plays by type.
                if (getPlayerController().getMediaType().equals("1")) {
                    EasyPlexMainPlayer.playSerieEpisodeAfterAd(EasyPlexMainPlayer.this, episodes, position);
                } else {
                    EasyPlexMainPlayer.playAnimeEpisodeAfterAd(EasyPlexMainPlayer.this, episodes, position);
                }


            }
        });
    }


    public final void showVungleAd(Media media) {
        // Loads the placement.
        Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementReferenceId) {
            }

            @Override
            public void onError(String placementReferenceId, VungleException exception) {

            }
        });

        AdConfig adConfig = new AdConfig();

        // The end-of-ad callback continues playback, and so does a play error.
        Vungle.playAd(settingsManager.getSettings().getVunglePlacementId(), adConfig, new PlayAdCallback() {
            @Override
            public void creativeId(String creativeId) {

            }

            @Override
            public void onAdStart(String placementReferenceId) {

            }

            @Override
            public void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked) {
                // On the three-argument end the movie continues.
                EasyPlexMainPlayer.startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }

            @Override
            public void onAdEnd(String placementReferenceId) {

            }

            @Override
            public void onAdClick(String placementReferenceId) {

            }

            @Override
            public void onAdRewarded(String placementReferenceId) {

            }

            @Override
            public void onAdLeftApplication(String placementReferenceId) {

            }

            @Override
            public void onError(String placementReferenceId, VungleException exception) {
                // An error also continues.
                EasyPlexMainPlayer.startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }

            @Override
            public void onAdViewed(String placementReferenceId) {

            }
        });
    }

    public final void showVungleAdForEpisode(EpisodeList episodes, int position) {
        // Episode variant.
        Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementReferenceId) {
            }

            @Override
            public void onError(String placementReferenceId, VungleException exception) {

            }
        });

        AdConfig adConfig = new AdConfig();

        // Plays right after the load call.
        Vungle.playAd(settingsManager.getSettings().getVunglePlacementId(), adConfig, new PlayAdCallback() {
            @Override
            public void creativeId(String creativeId) {

            }

            @Override
            public void onAdStart(String placementReferenceId) {

            }

            @Override
            public void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked) {

            }

            @Override
            public void onAdEnd(String placementReferenceId) {
                // The one-argument end plays by type.
                if (getPlayerController().getMediaType().equals("1")) {
                    EasyPlexMainPlayer.playSerieEpisodeAfterAd(EasyPlexMainPlayer.this, episodes, position);
                } else {
                    EasyPlexMainPlayer.playAnimeEpisodeAfterAd(EasyPlexMainPlayer.this, episodes, position);
                }
            }

            @Override
            public void onAdClick(String placementReferenceId) {

            }

            @Override
            public void onAdRewarded(String placementReferenceId) {

            }

            @Override
            public void onAdLeftApplication(String placementReferenceId) {

            }

            @Override
            public void onError(String placementReferenceId, VungleException exception) {
                // An error goes through the same end.
                onAdEnd(placementReferenceId);
            }

            @Override
            public void onAdViewed(String placementReferenceId) {

            }
        });
    }


    /**
     * History and progress are written before the serie panel opens, so the saved point
     * matches what was on screen.
     */
    public void setupPlayerViews() {
        // Saves before the panel opens.
        saveWatchHistory();
        saveWatchProgress();
        // Opens the genres spinner.
        binding.relatedButton.setOnClickListener(view -> openSerieGenresSpinner(view));
        binding.relatedLayout.setVisibility(View.VISIBLE);
        binding.closeRelatedButton.setOnClickListener(view -> hideRelatedPanel(view));
        // Related titles.
        loadRelatedTitles();

        // Genres go to SeriesGenresCallback.
        apiService.getGenres().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeriesGenresCallback(this));

    }


    @Override
    public void onShowEpisodes() {
        // Saves first.
        saveWatchHistory();
        saveWatchProgress();
        // Season name opens the spinner.
        binding.seasonNameText.setOnClickListener(view -> clickSeasonSpinner(view));
        binding.episodesLayout.setVisibility(View.VISIBLE);
        binding.closeEpisodesButton.setOnClickListener(view -> hideEpisodeView(view));
        // Series use the view model's media.
        if (getPlayerController().getMediaType().equals("1")) {
            playerViewModel.loadMedia(getPlayerController().getMediaId());
            // One observer is registered, on the first call. It is tied to this activity's lifecycle.
            playerViewModel.mediaLiveData.observe(this, episodeSpinnerObserver);
        } else {
            // Anime uses observeMediaChanges.
            observeMediaChanges();
        }
    }

    /**
     * An episode tapped in the episodes panel plays under the anime's or the serie's premium and
     * ads rules.
     */
    @Override
    public void onEpisodeClicked(EpisodeList episodes, int position) {
        // Anime rules or serie rules.
        if (getPlayerController().getMediaType().equals("anime")) {
            playAnimeEpisodeWithAccessRules(this, episodes, position);
        } else {
            playSerieEpisodeWithAccessRules(this, episodes, position);
        }
    }

    /**
     * Before an episode plays, the end screen goes; an episode picked in the episodes panel plays
     * as part of the season it was picked in.
     */
    private void leaveEndScreenFor(EpisodeList episodes) {
        // The end screen hides.
        binding.endScreen.setVisibility(View.GONE);
        // A null season id keeps the current one.
        if (episodes.getSeasonId() != null) {
            getPlayerController().setSeasonId(episodes.getSeasonId());
        }
    }


    @Override
    public void onBehindLiveWindow(boolean isBehindLiveWindow) {
        // Only ever set to true here.
        if (isBehindLiveWindow) {
            behindLiveWindow = true;
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public boolean isMainPlayer() {
        // Always true.
        return true;
    }

    public static void onAppnextAdLoaded(String bannerID, AppnextAdCreativeType creativeType) {

    }

    public static void onAppnextItemAdLoaded(String bannerID, AppnextAdCreativeType creativeType) {

    }

    public static void onAppnextAdClicked() {

    }

    public static void onAppnextAdError(String bannerID) {

    }

    public static void onAppnextItemAdError(String adError) {

    }

    public static void onAppnextItemAdClicked() {

    }

    public static void onAppnextItemAdOpened() {

    }

    public static void playAnimeEpisodeAfterAd(EasyPlexMainPlayer activity, final EpisodeList episodes, final int position) {
        // Plays the anime episode.
        activity.playAnimeEpisode(episodes, position);
    }

    public static void playSerieEpisodeAfterAd(EasyPlexMainPlayer activity, final EpisodeList episodes, final int position) {
        // Plays the serie episode.
        activity.playEpisode(episodes, position);

    }

    public static void playSerieEpisodeWithAccessRules(EasyPlexMainPlayer activity, final EpisodeList episodes, final int position){
        // Serie access rules.
        activity.selectPlaybackSource(episodes, position);
    }

    public static void playAnimeEpisodeWithAccessRules(EasyPlexMainPlayer activity, final EpisodeList episodes, final int position) {
        // Anime access rules.
        activity.playMediaWithAd(episodes, position);

    }

    public static void startPlaybackAfterAd(EasyPlexMainPlayer activity, final Media item) {
        // Picks a quality.
        activity.pickStreamQuality(item);
    }

    public static void startDownloadAfterAd(EasyPlexMainPlayer activity, final Media media) {
        // Plays the first stream.
        activity.playFirstStream(media);
    }

    public static void showWatchToUnlockDialogFor(EasyPlexMainPlayer activity, final Media item) {
        // Shows the unlock dialog.
        activity.showWatchToUnlockDialog(item);
    }

    public static EpisodeAdapter getSeasonEpisodeAdapter(EasyPlexMainPlayer activity) {
        return activity.seasonEpisodeAdapter;
    }

    public static void setSeasonEpisodeAdapter(EasyPlexMainPlayer activity, final EpisodeAdapter adapter) {
        activity.seasonEpisodeAdapter = adapter;
    }

    public static RelatedAdapter getRelatedAdapter(EasyPlexMainPlayer activity) {
        return activity.relatedAdapter;
    }

    public static void setRelatedAdapter(EasyPlexMainPlayer activity, final RelatedAdapter relatedAdapter) {
        activity.relatedAdapter = relatedAdapter;
    }

    public static ChromecastHelper getSerieGenreAdapter(EasyPlexMainPlayer activity) {
        return activity.serieGenreAdapter;
    }

    public static void setSerieGenreAdapter(EasyPlexMainPlayer activity, final ChromecastHelper adapter) {
        activity.serieGenreAdapter = adapter;
    }

    public static PlayerListener getPlayerListener(EasyPlexMainPlayer activity) {
        return activity.playerListener;
    }

    public static int getSpinnerPosition(EasyPlexMainPlayer activity) {
        return activity.spinnerPosition;
    }

    public static void setSpinnerPosition(EasyPlexMainPlayer activity, final int spinnerPosition) {
        activity.spinnerPosition = spinnerPosition;
    }

    public static CountDownTimer getCountDownTimer(EasyPlexMainPlayer activity) {
        return activity.countDownTimer;
    }

    public static void setCountDownTimer(EasyPlexMainPlayer activity, final CountDownTimer countDownTimer) {
        activity.countDownTimer = countDownTimer;
    }

    public static EpisodeAdapter getEpisodeAdapter(EasyPlexMainPlayer activity) {
        return activity.episodeAdapter;
    }

    public static void setEpisodeAdapter(EasyPlexMainPlayer activity, final EpisodeAdapter adapter) {
        activity.episodeAdapter = adapter;
    }

    public static SuggestionAdapter getAnimeGenreAdapter(EasyPlexMainPlayer activity) {
        return activity.animeGenreAdapter;
    }

    public static void setAnimeGenreAdapter(EasyPlexMainPlayer activity, final SuggestionAdapter adapter) {
        activity.animeGenreAdapter = adapter;
    }

    public static InterstitialAd getAdmobInterstitialAd(EasyPlexMainPlayer activity) {
        return activity.interstitialAd;
    }

    public static void setAdmobInterstitialAd(EasyPlexMainPlayer activity, final InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    public static MaxInterstitialAd getApplovinInterstitialAd(EasyPlexMainPlayer activity) {
        return activity.maxInterstitialAd;
    }

    /**
     * The media being played: the one last handed to setPlayerController, else the one the
     * intent brought.
     */
    @Override
    public MediaHelper getPlayerController() {
        // currentMedia first, else mediaModel.
        return currentMedia != null ? currentMedia : mediaModel;
    }

    /**
     * Marks whether a subtitle is being fetched for the current media.
     */
    @Override
    public void setSubtitleLoading(boolean loading) {
        // Stores the flag.
        subtitleLoading = loading;
    }

    public static MediaHelper getCurrentMedia(EasyPlexMainPlayer activity) {
        return activity.currentMedia;
    }

    public static void setPlayerController(EasyPlexMainPlayer activity, final MediaHelper playerController) {
        // keepEpisodeOf gets the outgoing media before the field changes, while
        // getPlayerController still returns it.
        playerController.keepEpisodeOf(activity.getPlayerController());
        // Now the new media.
        activity.currentMedia = playerController;
    }

    public static MediaDetailsHelper getMovieGenreAdapter(EasyPlexMainPlayer activity) {
        return activity.movieGenreAdapter;
    }

    public static void setMovieGenreAdapter(EasyPlexMainPlayer activity, final MediaDetailsHelper adapter) {
        activity.movieGenreAdapter = adapter;
    }

    public static String getCurrentSource(EasyPlexMainPlayer activity) {
        return activity.currentSource;
    }

    public static String getSubtitleUrl(EasyPlexMainPlayer activity) {
        return activity.subtitleUrl;
    }

    public static void setSubtitleUrl(EasyPlexMainPlayer activity, final String url) {
        activity.subtitleUrl = url;
    }

    public static void onAppnextAdOpened() {

    }

    public final String formatTrackTimes(long[] trackTimes) {
        // Null input: null.
        if (trackTimes == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();


        return builder.toString();
    }

    @Override
    public void onAdTapped() {

    }

    @Override
    public void onMediaStateChanged(MediaHelper media, boolean isLive) {
    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {

    }

    @Override
    public void onAdPlaybackState(AdPlaybackState adPlaybackState) {

    }

}
