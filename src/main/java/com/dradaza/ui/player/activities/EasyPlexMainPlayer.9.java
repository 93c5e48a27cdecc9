package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.core.AppnextAdCreativeType;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.media.Resume;
import com.dradaza.ui.player.views.UIControllerView;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import player.EpisodeAdapter;
import player.SpecialsAdapter;
import player.ChromecastHelper;
import player.MediaDetailsHelper;
import player.RelatedMediaAdapter;
import player.SuggestionAdapter;
import player.RelatedAdapter;
import player.PlayerListener;

import ads.AdManager;
import callbacks.PlayerCallback;
import controls.PlayerControls;
import j4.t_2;
import logging.DebugLog;
import media.MediaHelper;
import model.EpisodeList;
import playback.EpisodeListHelper;
import stream.StreamResolver;
import trailer.TrailerState;
import util.ViewUtils;

import repository.HistoryRepository;

import lj.k_2;

import org.jetbrains.annotations.NotNull;

public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerCallback, PlayerListener, DialogInterface.OnDismissListener {

    public HistoryRepository apiService;
    public RelatedAdapter relatedAdapter;
    public SpecialsAdapter animeObserver;
    public ChromecastHelper chromecastHelper;
    public RelatedMediaAdapter downloadRepository;
    public EpisodeAdapter episodeAdapter;
    public SuggestionAdapter playbackHelper2;
    public AdManager adManager;


    public final mj.a_2 disposables = new mj.a_2();
    public EpisodeListHelper playbackHelper;
    public boolean autoPlayEnabled = false;
    public String videoUrl2, fromDownload, currentSource;


    public MediaDetailsHelper audioHelper;
    public UIControllerView controllerView;

    public PlayerControls playerControls;
    public History watchHistory;
    public MediaHelper currentMedia;
    public Resume resumeData;

    public StreamResolver currentPlayer;

    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Read and written only through the static accessors below.
     */
    public int adAttemptCount = 0;

    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;

    /**
     * Points at this activity, which implements PlayerListener itself.
     */
    public PlayerListener playerListener = this;

    public ExoPlayer exoPlayer;
    public CountDownTimer countDownTimer;

    public final t_2.d_2 pagedListConfig = new t_2.d_2.a_2().b(true).d(6).e(6).c(6).a();
    public final t_2.d_2 smallPagedListConfig = new t_2.d_2.a_2().b(true).d(4).e(4).c(4).a();

    /**
     * Persists the playback position, the trailer position and the resume point, then the watch
     * history. Everything except the history step is skipped while an ad is playing.
     * currentPlayer, settingsManager and authManager.getUser() must be non-null when the resume
     * branch runs.
     */
    @Override
    public void saveWatchProgress() {
        if (!getPlayerController().isPlayingAd()) {
            long currentPosition;

            if (mainPlayer != null && playbackHelper != null && mainPlayer.getPlaybackState() != Player.STATE_IDLE) {
                int currentWindowIndex = mainPlayer.getCurrentMediaItemIndex();
                if (mainPlayer.isCurrentMediaItemSeekable()) {
                    // Negative positions are clamped to 0. A stream that cannot be seeked stores
                    // C.TIME_UNSET instead, so a later restore does not seek into it.
                    currentPosition = Math.max(0, mainPlayer.getCurrentPosition());
                } else {
                    currentPosition = C.TIME_UNSET;
                }
                playbackHelper.savePosition(currentWindowIndex, currentPosition);
                DebugLog.log("FSM_LOGGING", "" + currentPosition);
            }

            // The trailer position is saved only while the resolver is in TrailerState. It is read
            // from the separate exoPlayer, not from mainPlayer.
            if (currentPlayer.getCurrentState() instanceof TrailerState) {
                if (exoPlayer != null && playbackHelper != null) {
                    if (exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
                        int currentWindowIndex = exoPlayer.getCurrentMediaItemIndex();
                        long trailerPosition = exoPlayer.isCurrentMediaItemSeekable() ? Math.max(0, exoPlayer.getCurrentPosition()) : C.TIME_UNSET;
                        playbackHelper.saveTrailerPosition(currentWindowIndex, trailerPosition);
                    }
                }
            }

            // A resume point needs both a media id and a media type. If either is empty, only the
            // position saves above and the history save below run.
            if (!getPlayerController().getMediaId().isEmpty() && !getPlayerController().getMediaType().isEmpty()) {
                int currentWindowIndex;
                int duration;
                int player_position;
                if (mainPlayer != null && playbackHelper != null) {
                    // ENDED is excluded as well as IDLE, so a finished item does not overwrite its
                    // resume point with the final position.
                    if (mainPlayer.getPlaybackState() != Player.STATE_IDLE &&
                            mainPlayer.getPlaybackState() != Player.STATE_ENDED) {

                        currentWindowIndex = mainPlayer.getCurrentMediaItemIndex();
                        // Both values are narrowed to int for the Resume record and the API call.
                        duration = (int) mainPlayer.getDuration();
                        player_position = (int) (mainPlayer.isCurrentMediaItemSeekable() ? Math.max(0, mainPlayer.getCurrentPosition())
                                : C.TIME_UNSET);
                        // The resume point is stored locally or sent to the server, depending on the settings
                        if (getPlayerController().getMediaType().equals("0")) {
                            // Type "0" is keyed by the media id and stored through
                            // saveResumePosition. Every other type is keyed by the episode id and
                            // stored through saveResumeOnDestroy.
                            if (settingsManager.getSettings().getResumeOffline() == 1) {
                                resumeData = new Resume(getPlayerController().getMediaId());
                                resumeData.setMediaId(getPlayerController().getMediaId());
                                resumeData.setDeviceId(ViewUtils.getDeviceId(getBaseContext()));
                                resumeData.setDuration(duration);
                                resumeData.setPosition(player_position);
                                resumeData.setUserId(authManager.getUser().getId());
                                resumeData.setWindowIndex(currentWindowIndex);

                                // Only this local save is added to disposables. The server call
                                // below is not tracked there.
                                disposables.c(lj.b_2.b(this::saveResumePosition)
                                        .e(ck.a_2.b())
                                        .c());

                            } else {
                                // The server response and any error are both ignored. A failed
                                // upload leaves no local copy and is not retried.
                                apiService.saveResume(settingsManager.getSettings().getApiKey(), authManager.getUser().getId(),
                                        getPlayerController().getMediaId(),
                                        currentWindowIndex,
                                        player_position,
                                        duration,
                                        ViewUtils.getDeviceId(getBaseContext())
                                ).v(ck.a_2.b()).o(kj.b_2.c()).d(new k_2<Resume>() {
                                    @Override
                                    public void b(@NotNull mj.c_2 disposable) {

                                    }

                                    @Override
                                    public void c(@NotNull Resume response) {

                                    }

                                    @Override
                                    @SuppressLint("ClickableViewAccessibility")
                                    public void a(@NotNull Throwable e) {

                                    }


                                    @Override
                                    public void onComplete() {

                                    }

                                });
                            }
                        } else {
                            if (settingsManager.getSettings().getResumeOffline() == 1) {

                                resumeData = new Resume(getPlayerController().getEpisodeId());
                                resumeData.setMediaId(getPlayerController().getEpisodeId());
                                resumeData.setDeviceId(ViewUtils.getDeviceId(getBaseContext()));
                                resumeData.setDuration(duration);
                                resumeData.setPosition(player_position);
                                resumeData.setUserId(authManager.getUser().getId());
                                resumeData.setWindowIndex(currentWindowIndex);

                                disposables.c(lj.b_2.b(this::saveResumeOnDestroy)
                                        .e(ck.a_2.b())
                                        .c());

                            } else {
                                apiService.saveResume(settingsManager.getSettings().getApiKey(), authManager.getUser().getId(),
                                        getPlayerController().getEpisodeId(),
                                        currentWindowIndex,
                                        player_position,
                                        duration,
                                        ViewUtils.getDeviceId(getBaseContext())
                                ).v(ck.a_2.b()).o(kj.b_2.c()).d(new k_2<Resume>() {
                                    @Override
                                    public void b(@NotNull mj.c_2 disposable) {

                                    }

                                    @Override
                                    public void c(@NotNull Resume response) {

                                    }

                                    @Override
                                    @SuppressLint("ClickableViewAccessibility")
                                    public void a(@NotNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                });
                            }
                        }
                        DebugLog.log("FSM_LOGGING", "" + player_position);

                    }
                }
            }

        }

        // History is saved only when fromDownload is non-null, non-empty and not "yes". A null or
        // empty value skips it as well. This step runs even while an ad is playing.
        if (this.fromDownload != null && !this.fromDownload.isEmpty()) {
            if (!this.fromDownload.equals("yes")) {
                saveWatchHistory();
            }
        }

    }

    /**
     * Each new value posted to queryLiveData replaces the previous source with a fresh
     * queryEpisodes result.
     */
    public LiveData<t_2<Media>> getMediaLiveData2() {
        return Transformations.switchMap(queryLiveData, this::queryEpisodes);
    }

    /**
     * Input to getMediaLiveData2. Nothing is queried until a value is posted here.
     */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    @SuppressLint("ClickableViewAccessibility")
    public final void showWatchToUnlockDialog(Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.dradaza.R.layout.watch_to_unlock);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // lp starts as a copy of the window's current attributes, so only the fields set below
        // change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(com.dradaza.R.id.text_view_go_pro).setOnClickListener(view -> onGoProClicked(dialog, view));

        dialog.findViewById(com.dradaza.R.id.view_watch_ads_to_play).setOnClickListener(view -> onWatchAdsClicked(media, dialog, view));

        dialog.findViewById(com.dradaza.R.id.bt_close).setOnClickListener(view ->
                EasyPlexMainPlayer.onCloseClicked(dialog, view));

        dialog.show();


        // The sizing is applied after show(). Unlike showAdsDialog, this method has no
        // isFinishing() check and no gravity setting.
        dialog.getWindow().setAttributes(lp);
    }

    public final boolean isBlankPage(WebView view) {
        if (view != null) {
            WebBackForwardList mWebBackForwardList = view.copyBackForwardList();
            if (mWebBackForwardList == null) {
                return false;
            }
            // This reads the entry one before the current index, not the current entry. The match
            // is case-insensitive against "about:blank". A null view, null list, missing entry or
            // null URL all give false.
            WebHistoryItem currentItem = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1);
            if (currentItem == null) {
                return false;
            }
            String url = currentItem.getUrl();
            return url != null && url.equalsIgnoreCase("about:blank");
        } else {
            return false;
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void showAdsDialog(EpisodeList episode, int position) {

        // Appodeal is initialized before the finishing check, so it runs even when no dialog is
        // shown.
        Appodeal.initialize(EasyPlexMainPlayer.this, settingsManager.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
        // Showing a dialog on a finishing activity fails with a bad-token error, so the dialog is
        // skipped in that case.
        if (!isFinishing()) {

            Dialog dialog = new Dialog(EasyPlexMainPlayer.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(com.dradaza.R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(com.dradaza.R.id.view_watch_ads_to_play).setOnClickListener(view -> onWatchAdsForEpisodeClicked(episode, position, dialog, view));

            dialog.findViewById(com.dradaza.R.id.text_view_go_pro).setOnClickListener(v -> onGoProForEpisodeClicked(dialog, v));

            dialog.findViewById(com.dradaza.R.id.bt_close).setOnClickListener(view -> EasyPlexMainPlayer.onCloseEpisodeClicked(dialog, view));

            dialog.show();

            dialog.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * The controller is disabled whenever autoplay is on.
     */
    public final void initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        getPlayerController().setControllerEnabled(!autoPlayEnabled);
        getPlayerController().setPlayerData(playerData);
        // Closes the app when the stored value is missing
        if (sharedPreferences.getString(preferenceKey, preferenceDefaultValue).equals(preferenceDefaultValue)) {
            // finishAffinity also closes the activities below this one in the same task, not just
            // this screen.
            finishAffinity();
        }

    }

    /**
     * A null media item throws AssertionError rather than being logged.
     */
    @Override
    public void onSeek(MediaHelper media, long previousPosition, long newPosition) {
        if (media != null) {
            DebugLog.debug("EasyPlexMainPlayer", media.getTitle() + ": " + media.toString() + " onSeek : oldPositionMillis: " + previousPosition + " newPositionMillis: " + newPosition);

        } else {
            throw new AssertionError();
        }

    }

    public final void showUnityAd(Media media) {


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

            // Playback starts only on completion, whatever the completion state. A show failure
            // leaves the user with no playback.
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                EasyPlexMainPlayer.startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }
        });
    }

    public final void showUnityAdForEpisode(EpisodeList episode, int position) {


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
                // Type "1" goes through playEpisode. Every other type goes through
                // playAnimeEpisode.
                if (getPlayerController().getMediaType().equals("1")) {
                    EasyPlexMainPlayer.playNextEpisodeAfterAd(EasyPlexMainPlayer.this, episode, position);
                } else {
                    EasyPlexMainPlayer.playEpisodeAfterAd(EasyPlexMainPlayer.this, episode, position);
                }


            }
        });
    }


    public final void showVungleAd(Media media) {
        // playAd is issued right after loadAd, without waiting for onAdLoad. Neither load callback
        // does anything.
        Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementReferenceId) {
            }

            @Override
            public void onError(String placementReferenceId, VungleException exception) {

            }
        });

        AdConfig adConfig = new AdConfig();

        // Only the end-of-ad callback continues playback. On a play error nothing starts.
        Vungle.playAd(settingsManager.getSettings().getVunglePlacementId(), adConfig, new PlayAdCallback() {
            @Override
            public void creativeId(String creativeId) {

            }

            @Override
            public void onAdStart(String placementReferenceId) {

            }

            // For the media placement, playback resumes from the three-argument onAdEnd, whether
            // or not the ad was completed. The one-argument overload does nothing here.
            @Override
            public void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked) {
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

            }

            @Override
            public void onAdViewed(String placementReferenceId) {

            }
        });
    }

    public final void showVungleAdForEpisode(EpisodeList episode, int position) {
        Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementReferenceId) {
            }

            @Override
            public void onError(String placementReferenceId, VungleException exception) {

            }
        });

        AdConfig adConfig = new AdConfig();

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
                // For this placement, episode playback resumes from the one-argument onAdEnd. The
                // three-argument overload does nothing. Keep the resume logic in this overload.
                if (getPlayerController().getMediaType().equals("1")) {
                    EasyPlexMainPlayer.playNextEpisodeAfterAd(EasyPlexMainPlayer.this, episode, position);
                } else {
                    EasyPlexMainPlayer.playEpisodeAfterAd(EasyPlexMainPlayer.this, episode, position);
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

            }

            @Override
            public void onAdViewed(String placementReferenceId) {

            }
        });
    }


    /**
     * History and progress are written before the next-episode overlay opens, so the saved point
     * matches what was on screen.
     */
    public void setupPlayerViews() {
        saveHistory();
        saveWatchProgress();
        binding.nextEpisodeButton.setOnClickListener(view -> clickNextEpisodeButton(view));
        binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
        binding.closeNextEpisodeButton.setOnClickListener(view -> hideControllerView(view));

        // Genres are fetched every time the overlay is set up. SeriesGenresCallback handles the
        // result.
        apiService.getGenres().v(ck.a_2.b()).o(kj.b_2.c()).d(new SeriesGenresCallback(this));

    }


    @Override
    public void onShowEpisodes() {
        saveHistory();
        saveWatchProgress();
        binding.seasonSpinner.setOnClickListener(view -> clickSeasonSpinner(view));
        binding.episodesLayout.setVisibility(View.VISIBLE);
        binding.closeEpisodesButton.setOnClickListener(view -> hideEpisodeView(view));
        // For type "1", the media is loaded by id and the season spinner is built from it. Other
        // types use observeMediaChanges.
        if (getPlayerController().getMediaType().equals("1")) {
            mediaViewModel.loadMedia(getPlayerController().getMediaId());
            // A new observer is registered on each call. It is tied to this activity's lifecycle.
            mediaViewModel.mediaLiveData.observe(this, media -> setupEpisodeSpinner(media));
        } else {
            observeMediaChanges();
        }
    }


    @Override
    public void onBehindLiveWindow(boolean isBehindLiveWindow) {
        // The flag is only ever set to true here. A false argument leaves it as it was.
        if (isBehindLiveWindow) {
            behindLiveWindow = true;
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public boolean isMainPlayer() {
        return true;
    }

    public static void onAppnextAdLoaded(String bannerID, AppnextAdCreativeType creativeType) {

    }

    public static void onAppnextAdImpression(String bannerID, AppnextAdCreativeType creativeType) {

    }

    public static void onAppnextAdClicked() {

    }

    public static void onAppnextAdClosed(String bannerID) {

    }

    public static void onAdError(String adError) {

    }

    public static void onInterstitialAdShown() {

    }

    public static void onInterstitialAdDismissed() {

    }

    /**
     * The static helpers below let ad listeners and other callers reach the activity's methods and
     * fields through an explicit instance.
     */
    public static void playEpisodeAfterAd(EasyPlexMainPlayer activity, final EpisodeList episode, final int position) {
        activity.playAnimeEpisode(episode, position);
    }

    public static void playNextEpisodeAfterAd(EasyPlexMainPlayer activity, final EpisodeList episode, final int position) {
        activity.playEpisode(episode, position);

    }

    /**
     * This goes through source selection instead of playing the episode directly.
     */
    public static void playNextEpisode(EasyPlexMainPlayer activity, final EpisodeList episode, final int position){
        activity.selectPlaybackSource(episode, position);
    }

    public static void playDownloadedEpisodeAfterAd(EasyPlexMainPlayer activity, final EpisodeList episode, final int position) {
        activity.playMediaWithAd(episode, position);

    }

    public static void startPlaybackAfterAd(EasyPlexMainPlayer activity, final Media item) {
        activity.playMediaItem(item);
    }

    public static void startDownloadAfterAd(EasyPlexMainPlayer activity, final Media media) {
        activity.playSelectedMedia(media);
    }

    public static void showWatchToUnlockDialogFor(EasyPlexMainPlayer activity, final Media item) {
        activity.showWatchToUnlockDialog(item);
    }

    public static SpecialsAdapter getMediaRepository(EasyPlexMainPlayer activity) {
        return activity.animeObserver;
    }

    public static void setMediaRepository(EasyPlexMainPlayer activity, final SpecialsAdapter episodeObserver) {
        activity.animeObserver = episodeObserver;
    }

    public static RelatedAdapter getSubtitleRepository(EasyPlexMainPlayer activity) {
        return activity.relatedAdapter;
    }

    public static void setSubtitleRepository(EasyPlexMainPlayer activity, final RelatedAdapter relatedAdapter) {
        activity.relatedAdapter = relatedAdapter;
    }

    public static ChromecastHelper getWatchHistoryRepository(EasyPlexMainPlayer activity) {
        return activity.chromecastHelper;
    }

    public static void setWatchHistoryRepository(EasyPlexMainPlayer activity, final ChromecastHelper youTubeDataHelper) {
        activity.chromecastHelper = youTubeDataHelper;
    }

    public static PlayerListener getPlayerListener(EasyPlexMainPlayer activity) {
        return activity.playerListener;
    }

    public static int getAdAttemptCount(EasyPlexMainPlayer activity) {
        return activity.adAttemptCount;
    }

    public static void setAdAttemptCount(EasyPlexMainPlayer activity, final int adAttemptCount) {
        activity.adAttemptCount = adAttemptCount;
    }

    public static CountDownTimer getCountDownTimer(EasyPlexMainPlayer activity) {
        return activity.countDownTimer;
    }

    public static void setCountDownTimer(EasyPlexMainPlayer activity, final CountDownTimer countDownTimer) {
        activity.countDownTimer = countDownTimer;
    }

    public static EpisodeAdapter getEpisodeRepository(EasyPlexMainPlayer activity) {
        return activity.episodeAdapter;
    }

    public static void setEpisodeRepository(EasyPlexMainPlayer activity, final EpisodeAdapter episodeRepository) {
        activity.episodeAdapter = episodeRepository;
    }

    public static SuggestionAdapter getSeasonRepository(EasyPlexMainPlayer activity) {
        return activity.playbackHelper2;
    }

    public static void setSeasonRepository(EasyPlexMainPlayer activity, final SuggestionAdapter suggestionAdapter) {
        activity.playbackHelper2 = suggestionAdapter;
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

    public static MediaHelper getCurrentMedia(EasyPlexMainPlayer activity) {
        return activity.currentMedia;
    }

    public static void setPlayerController(EasyPlexMainPlayer activity, final MediaHelper playerController) {
        activity.currentMedia = playerController;
    }

    public static MediaDetailsHelper getCastRepository(EasyPlexMainPlayer activity) {
        return activity.audioHelper;
    }

    public static void setCastRepository(EasyPlexMainPlayer activity, final MediaDetailsHelper castMediaData) {
        activity.audioHelper = castMediaData;
    }

    public static String getCurrentSource(EasyPlexMainPlayer activity) {
        return activity.currentSource;
    }

    public static String getVideoUrl2(EasyPlexMainPlayer activity) {
        return activity.videoUrl2;
    }

    public static void setVideoUrl(EasyPlexMainPlayer activity, final String url) {
        activity.videoUrl2 = url;
    }

    public static void onInterstitialAdLoaded() {

    }

    /**
     * Returns null for a null array. A non-null array gives the builder's string, which is empty
     * because nothing is appended to it.
     */
    public final String formatTrackTimes(long[] trackTimes) {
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
