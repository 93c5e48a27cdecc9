package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.media.Resume;
import com.dradaza.ui.player.views.UIControllerView;
import java.util.ArrayList;

import ads.AdManager;
import callbacks.PlayerCallback;
import controller.UIControllerListener;
import controls.PlayerControls;
import controls.PlayerStateManager;
import dialogs.TrackSelectionDialog;
import episodes.EpisodeListHelper;
import listeners.PlayerListener;
import lj.k_2;
import org.jetbrains.annotations.NotNull;
import progress.ProgressTracker;
import repository.HistoryRepository;
import series.EpisodeList;
import session.SessionStore;
import utils.DeviceHelper;
import utils.DialogHelper;

/**
 * Player activity that gates playback behind premium checks or interstitial ads, restores resume
 * positions and records watch history. Each ad network has one entry point that continues with a
 * Media item and one that continues with an episode list and a position.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerCallback, PlayerListener,
        DialogInterface.OnDismissListener {

    public final mj.a_2 disposables = new mj.a_2();
    public CountDownTimer countDownTimer;
    public HistoryRepository apiService;
    public MaxInterstitialAd maxInterstitialAd;
    public PlayerControls playerControls;
    public AdManager adManager;
    public History watchHistory;
    public EpisodeListHelper playbackHelper;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public PlayerStateManager adBannerHelper;
    public boolean adShown = false;
    public ProgressTracker progressTracker;

    public boolean autoPlayEnabled = false;


    public int retryCount = 0;

    public SessionStore interstitialHelper;

    public PlayerListener playerListener = this;

    /**
     * Branches are checked top to bottom and the first match wins. An empty or null link stops
     * everything before any premium rule is looked at. Premium media plays only for a premium user
     * who also has a non-null session token. For example, media premium 1 and user premium 1 with
     * a null token matches no play branch and falls through to the premium dialog.
     */
    public final void playMediaWithAd(EpisodeList episode , int pos) {
        // pos must be a valid index into the episode list, or List.get throws before any dialog is
        // shown.
        if (episode.getEpisodes().get(pos).getLink() == null || episode.getEpisodes().get(pos).getLink().isEmpty()) {
            // A dialog is only attached while the activity is still alive. Showing one on a
            // finishing activity can fail with a window token error.
            if (!isFinishing()) {
                DialogHelper.showNoStreamDialog(EasyPlexMainPlayer.this);
            }
        } else if (getMediaModel().getPremium() == 1 && authManager.getUserInfo().getPremium() == 1 && interstitialHelper.getToken() != null ){
            playAnimeEpisode(episode , pos);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && getMediaModel().getPremium() != 1 && authManager.getUserInfo().getPremium() == 0) {
            showAdsDialog(episode , pos);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && getMediaModel().getPremium() == 0) {
            playAnimeEpisode(episode , pos);
        }else if (authManager.getUserInfo().getPremium() == 1 && getMediaModel().getPremium() == 0){
            playAnimeEpisode(episode , pos);
        }else {
            if (!isFinishing()) {
                DialogHelper.showPremiumDialog(EasyPlexMainPlayer.this);
            }
        }
        }

    @Override
    public void showSubtitleDialog() {
        // The dialog opens only when the track selector has something to choose. Otherwise the
        // call does nothing.
        if (TrackSelectionDialog.willHaveContent(trackSelector)){
            TrackSelectionDialog.createForTrackSelector(trackSelector , this).show(getSupportFragmentManager() , null);
        }
    }


    /**
     * Each panel is hidden only if it is currently visible. Calling this with everything already
     * hidden changes nothing.
     */
    public final void hideControlViews() {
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
    }

    /**
     * The ad is shown as soon as it loads, and the details screen opens only after the user
     * dismisses it. A failed load does nothing further.
     */
    public final void loadInterstitialAd(final Media media) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(EasyPlexMainPlayer.this, settingsManager.getSettings().getAdUnitIdInterstitial(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                interstitialAd.show(EasyPlexMainPlayer.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        openMediaDetails(media);
                    }
                });
            }
        });
    }

    /**
     * Same flow as loadInterstitialAd, but a dismissal continues with the stream at pos in the
     * given list.
     */
    public final void loadInterstitialAdForItem(final EpisodeList episodes , final int pos) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(EasyPlexMainPlayer.this, settingsManager.getSettings().getAdUnitIdInterstitial(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
                interstitialAd.show(EasyPlexMainPlayer.this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        playStreamByType(episodes , pos);
                    }
                });
            }
        });
    }



    public final void observeMediaChanges() {
        // Loading is triggered before observing. LiveData still hands the latest value to an
        // observer that becomes active later, so the order is harmless.
        mediaViewModel.loadMediaDetails(getMediaModel().getMediaId());
        // Each call adds another observer tied to this activity's lifecycle, so repeated calls
        // deliver each update more than once.
        mediaViewModel.mediaDetailsLiveData.observe(this, this::setupSeasonSpinner);
    }


    /**
     * Episode variant of resume. Offline mode reads the local store by the episode id parsed as an
     * int, so a non-numeric id throws NumberFormatException. Otherwise the server is asked for a
     * resume entry.
     */
    public final void restorePlaybackPosition() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            apiService.getLocalResume(Integer.parseInt(getMediaModel().getEpisodeId())).observe(this, this::seekToSavedSeasonPosition);
        } else {
            apiService.getRemoteResume(getMediaModel().getEpisodeId(), settingsManager.getSettings().getApiKey())
                    .v(ck.a_2.b())
                    .o(kj.b_2.c())
                    .d(new k_2<Resume>() {
                        @Override
                        public void b(@NotNull mj.c_2 disposable) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void a(@NotNull Throwable e) {
                            player.seekTo(0);
                        }

                        @Override
                        public void c(@NotNull Resume resume) {
                            // A saved entry is used only when both its id and its device id match.
                            // Any other entry, including one with a null id, restarts at 0.
                            if (resume.getTmdbId() != null && resume.getTmdbId().equals(getMediaModel().getEpisodeId()) && DeviceHelper.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                // A position equal to the full duration counts as finished and
                                // restarts at 0. For example, duration 1,200,000 ms and saved
                                // 1,200,000 gives 0, while saved 600,000 seeks to 600,000. Only an
                                // exact match restarts.
                                if (resume.getResumePosition() == player.getDuration()) {
                                    player.seekTo(0);
                                } else {
                                    player.seekTo(resume.getResumePosition());
                                }
                            } else {
                                player.seekTo(0);
                            }
                        }

                    });
        }
    }


    public final void showAppnextInterstitial(Media media) {
        Interstitial appnextInterstitial = new Interstitial(EasyPlexMainPlayer.this, settingsManager.getSettings().getAppnextPlacementId());
        appnextInterstitial.loadAd();
        appnextInterstitial.showAd();
        appnextInterstitial.setOnAdLoadedCallback(EasyPlexMainPlayer::onAppnextAdLoaded);
        appnextInterstitial.setOnAdOpenedCallback(EasyPlexMainPlayer::onAppnextAdShown);
        appnextInterstitial.setOnAdClickedCallback(EasyPlexMainPlayer::onAppnextAdClicked);
        // Only closing the ad moves on to the details screen. The error callback does not.
        appnextInterstitial.setOnAdClosedCallback(() -> openMediaDetails(media));
        appnextInterstitial.setOnAdErrorCallback(EasyPlexMainPlayer::onAppnextAdClosed);
    }


    public final void showAppnextInterstitialForItem(EpisodeList episodeList, int pos) {
        Interstitial appnextInterstitial = new Interstitial(EasyPlexMainPlayer.this, settingsManager.getSettings().getAppnextPlacementId());
        appnextInterstitial.loadAd();
        appnextInterstitial.showAd();
        appnextInterstitial.setOnAdLoadedCallback(EasyPlexMainPlayer::onAppnextAdImpression);
        appnextInterstitial.setOnAdOpenedCallback(EasyPlexMainPlayer::onInterstitialAdDismissed);
        appnextInterstitial.setOnAdClickedCallback(EasyPlexMainPlayer::onInterstitialAdShown);
        // Only closing the ad starts the stream at pos. The other callbacks just report ad events.
        appnextInterstitial.setOnAdClosedCallback(() -> playStreamByType(episodeList , pos));
        appnextInterstitial.setOnAdErrorCallback(EasyPlexMainPlayer::onAdError);
    }


    /**
     * Callbacks are set through the static Appodeal entry point, so each call replaces the
     * listener an earlier call registered. Only closing the ad continues to playback.
     */
    public final void showAppodealInterstitial(Media media) {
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
                startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }

            @Override
            public void onInterstitialExpired() {
            }
        });
    }


    public final void showAppodealInterstitialForItem(EpisodeList episodeList, int pos) {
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
                // Type "1" goes down the next-episode path and every other type down the plain
                // episode path. Unlike saveWatchHistory, a null media type throws here.
                if (getMediaModel().getMediaType().equals("1")){
                    playNextEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                }else {
                    playEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                }
            }

            @Override
            public void onInterstitialExpired() {
            }
        });
    }


    /**
     * maxInterstitialAd must already be created before this is called. Playback resumes only when
     * the ad is hidden.
     */
    public final void showApplovinInterstitial(Media media) {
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
                startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
                // A fresh ad is requested right after hiding, so the next call has one ready to
                // show.
                getApplovinInterstitialAd(EasyPlexMainPlayer.this).loadAd();
            }
        });
    }


    public final void showApplovinInterstitialForItem(EpisodeList episodeList , int pos) {
        // With no AppLovin unit id configured, nothing is shown and playback is not started from
        // here.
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
                    getApplovinInterstitialAd(EasyPlexMainPlayer.this).loadAd();
                    if (getMediaModel().getMediaType().equals("1")){
                        playNextEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                    }else {
                        playEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                    }
                }
            });
        }
    }



    @Override
    public void updateTimeText(long[] texts) {
        binding.trackTimeText.setText(formatTrackTimes(texts));
    }

    /**
     * Showing happens inside onAdLoaded, so the ad appears only once it has loaded. Playback
     * starts on dismissal, and an error ends the flow without playing.
     */
    public final void showFacebookInterstitial(Media media) {
        final com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(this, settingsManager.getSettings().getAdUnitIdFacebookInterstitial());

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                facebookInterstitial.show();
            }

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
                startPlaybackAfterAd(EasyPlexMainPlayer.this, media);
            }
        };

        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();

        facebookInterstitial.loadAd(loadAdConfig);
    }

    /**
     * The tapped index is resolved against playersList. Reordering the entries changes which
     * player a given row launches.
     */
    public void showExternalPlayerChooser() {
        ArrayList<String> playersList = new ArrayList<>();
        playersList.add("VLC");
        playersList.add("MX PLAYER");
        playersList.add("Web Video Caster");
        // setItems needs an array, so the list is copied entry by entry in the same order.
        String[] arrayInput = new String[playersList.size()];
        for (int i = 0; i < playersList.size(); i++) {
            Object object = playersList.get(i);
            arrayInput[i] = String.valueOf(object);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, com.dradaza.R.style.MyAlertDialogTheme);
        builder.setTitle(getString(com.dradaza.R.string.choose_your_launch_player));
        builder.setCancelable(true);
        builder.setItems(arrayInput, (dialog, which) -> launchExternalPlayer(playersList, dialog, which));
        builder.show();
    }

    /**
     * Dispatches on media type: "0", "1" or "anime". Any other value, including null, saves
     * nothing and leaves watchHistory as it was. The constant-first equals keeps a null type from
     * throwing.
     */
    public final void saveWatchHistory() {
        String mediaType = getMediaModel().getMediaType();
        if ("0".equals(mediaType)) {
            // For a movie the media id fills both id slots and the video URL slot is left empty.
            // The series and anime branches pass the episode id and the video URL instead.
            watchHistory = new History(
                    getMediaModel().getMediaId(),
                    getMediaModel().getMediaId(),
                    String.valueOf(getMediaModel().getMediaCover()),
                    getMediaModel().getMediaName(),
                    String.valueOf(getMediaModel().getMediaCover()),
                    ""
            );
            watchHistory.setTmdbId(getMediaModel().getMediaId());
            watchHistory.setType("0");
            watchHistory.setPosterPath(String.valueOf(getMediaModel().getMediaCover()));
            watchHistory.setExternalId(getMediaModel().getExternalId());
            watchHistory.setPremium(getMediaModel().getPremium());
            watchHistory.setBackdropPath(getMediaModel().getBackdropPath());
            watchHistory.setGenreName(getMediaModel().getGenreName());
            watchHistory.setVoteAverage(getMediaModel().getVoteAverage());
            watchHistory.setReleaseDate(getMediaModel().getReleaseDate());
            watchHistory.setVoteAverage(getMediaModel().getVoteAverage());
            disposables.c(lj.b_2.b(this::saveHistoryOnError).e(ck.a_2.b()).c());
        } else if ("1".equals(mediaType)) {
            watchHistory = new History(
                    getMediaModel().getMediaId(),
                    String.valueOf(getMediaModel().getEpisodeId()),
                    String.valueOf(getMediaModel().getMediaCover()),
                    getMediaModel().getMediaName(),
                    String.valueOf(getMediaModel().getMediaCover()),
                    String.valueOf(getMediaModel().getVideoUrl())
            );
            watchHistory.setSerieName(getMediaModel().getSerieName());
            watchHistory.setEpisodeNumber(getMediaModel().getEpisodeNumber());
            watchHistory.setSeasonNumber(getMediaModel().getSeasonNumber());
            watchHistory.setEpisodeName(getMediaModel().getEpisodeName());
            watchHistory.setType("1");
            watchHistory.setTmdbId(getMediaModel().getMediaId());
            watchHistory.setPosterPath(String.valueOf(getMediaModel().getMediaCover()));
            watchHistory.setCurrentEpisode(getMediaModel().getEpisodeNumber());
            watchHistory.setEpisodeTmdb(getMediaModel().getEpisodeId());
            watchHistory.setEpisodeStillPath(getMediaModel().getEpisodeStillPath());
            watchHistory.setEpisodeTmdb(getMediaModel().getEpisodeId());
            watchHistory.setSerieTmdb(getMediaModel().getMediaId());
            watchHistory.setEpisodePosition(getMediaModel().getEpisodePosition());
            watchHistory.setSeasonNumber(getMediaModel().getSeasonId());
            watchHistory.setCurrentSeason(getMediaModel().getSeasonNumber());
            watchHistory.setSerieExternalId(getMediaModel().getExternalId());
            watchHistory.setPremium(getMediaModel().getPremium());
            watchHistory.setVoteAverage(getMediaModel().getVoteAverage());
            watchHistory.setReleaseDate(getMediaModel().getReleaseDate());
            // Series, movies and anime each hand off to a different save callback, so a change to
            // one branch does not reach the others.
            disposables.c(lj.b_2.b(this::saveHistoryOnComplete).e(ck.a_2.b()).c());
        } else if ("anime".equals(mediaType)) {
            watchHistory = new History(
                    getMediaModel().getMediaId(),
                    String.valueOf(getMediaModel().getEpisodeId()),
                    String.valueOf(getMediaModel().getMediaCover()),
                    getMediaModel().getMediaName(),
                    String.valueOf(getMediaModel().getMediaCover()),
                    String.valueOf(getMediaModel().getVideoUrl())
            );
            watchHistory.setSerieName(getMediaModel().getSerieName());
            watchHistory.setEpisodeNumber(getMediaModel().getEpisodeNumber());
            watchHistory.setSeasonNumber(getMediaModel().getSeasonNumber());
            watchHistory.setEpisodeName(getMediaModel().getEpisodeName());
            watchHistory.setType("anime");
            watchHistory.setTmdbId(getMediaModel().getMediaId());
            watchHistory.setPosterPath(String.valueOf(getMediaModel().getMediaCover()));
            watchHistory.setCurrentEpisode(getMediaModel().getEpisodeNumber());
            watchHistory.setEpisodeTmdb(getMediaModel().getEpisodeId());
            watchHistory.setEpisodeStillPath(getMediaModel().getEpisodeStillPath());
            watchHistory.setSerieTmdb(getMediaModel().getMediaId());
            watchHistory.setEpisodePosition(getMediaModel().getEpisodePosition());
            watchHistory.setSeasonNumber(getMediaModel().getSeasonId());
            watchHistory.setCurrentSeason(getMediaModel().getSeasonNumber());
            watchHistory.setSerieExternalId(getMediaModel().getExternalId());
            watchHistory.setPremium(getMediaModel().getPremium());
            watchHistory.setVoteAverage(getMediaModel().getVoteAverage());
            watchHistory.setReleaseDate(getMediaModel().getReleaseDate());
            disposables.c(lj.b_2.b(this::saveHistoryOnSeek).e(ck.a_2.b()).c());
        }
    }

    /**
     * The ad is shown from the ready callback with the configured placement, so it never appears
     * before loading finishes. The listener is set on the static IronSource entry point and
     * replaces any earlier one.
     */
    public final void showIronSourceInterstitial(Media media) {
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
                // Playback continues only after the ad closes. A failed load or a failed show
                // leaves the flow here.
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
        binding.closeGenresButton.setOnClickListener(this::onPrimaryControlClick);
        binding.genresFilterButton.setOnClickListener(this::onSecondaryControlClick);

        mediaViewModel.loadGenres();
        // Like observeMediaChanges, each call to setupControls registers one more genres observer.
        mediaViewModel.genresLiveData.observe(this, this::onGenresChanged);

    }

    /**
     * When the stored preference still holds its default value, the whole task is closed and null
     * is returned. Callers must cope with a null view.
     */
    @Override
    public View createControllerView() {
        if (sharedPreferences.getString(preferenceKey, preferenceDefault).equals(preferenceDefault)) {
            finishAffinity();
            return null;
        } else {
            // Autoplay is on for every stream mode except "1". A null streamMode throws here.
            autoPlayEnabled = !streamMode.equals("1");
            // The media model must implement UIControllerListener, or the cast throws
            // ClassCastException.
            return new UIControllerView(getBaseContext()).withListener( (UIControllerListener) getMediaModel());
        }
    }

    public final void showIronSourceInterstitialForItem(EpisodeList episodeList, int pos) {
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
                if (getMediaModel().getMediaType().equals("1")){
                    playNextEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
                }else {
                    playEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, pos);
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


    /**
     * Resume lookup is keyed by media id. The sibling method uses the episode id. With
     * resumeOffline set to 1 the id is parsed as an int, so a non-numeric id throws
     * NumberFormatException.
     */
    public final void restoreResumePosition() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            apiService.getLocalResume(Integer.parseInt(getMediaModel().getMediaId())).observe(this, this::seekToSavedEpisodePosition);
        } else {
            apiService.getRemoteResume(getMediaModel().getMediaId(), settingsManager.getSettings().getApiKey())
                    .v(ck.a_2.b())
                    .o(kj.b_2.c())
                    .d(new k_2<Resume>() {
                        @Override
                        public void b(@NotNull mj.c_2 disposable) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void a(@NotNull Throwable e) {
                            // Any remote failure starts playback from the beginning rather than
                            // leaving the position unset.
                            player.seekTo(0);
                        }

                        @Override
                        public void c(@NotNull Resume resume) {
                            if (resume.getTmdbId() != null) {
                                // A guest, user id 0, only gets a saved position recorded on this
                                // same device. A signed-in user gets one recorded under their user
                                // id on any device.
                                if(authManager.getUserInfo().getId() == 0){
                                    if (resume.getTmdbId().equals(getMediaModel().getMediaId()) &&
                                            DeviceHelper.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                        if (resume.getResumePosition() == player.getDuration()) {
                                            player.seekTo(0);
                                        } else {
                                            player.seekTo(resume.getResumePosition());
                                        }
                                    } else {
                                        player.seekTo(0);
                                    }
                                } else if (authManager.getUserInfo().getId() == resume.getUserId() && resume.getTmdbId().equals(getMediaModel().getMediaId())){
                                    if (resume.getResumePosition() == player.getCurrentPosition()) {
                                        player.seekTo(0);

                                    } else {
                                        player.seekTo(resume.getResumePosition());
                                    }
                                } else {
                                    player.seekTo(0);
                                }
                            } else {
                                player.seekTo(0);
                            }
                        }

                    });
        }
    }


}
