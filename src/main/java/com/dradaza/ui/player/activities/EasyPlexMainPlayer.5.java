package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradaza.EasyPlexApp;
import com.dradaza.data.local.entity.History;
import ba.QualityOption;
import de.MediaHelper;
import fg.PlayerListener;
import fg.SpecialsAdapter;
import gg.SeasonSpinnerAdapter;
import java.time.Duration;
import java.util.ArrayList;
import jh.DialogUtils;
import jh.PlayerConstants;
import jh.ViewUtils;
import lg.EpisodeListHelper;
import lg.SeasonsAdapter;
import og.TrackSelectorHelper;
import rg.PlayerControls;
import rg.PlayerStateManager;
import sg.StreamResolver;
import ug.PlayerCallback;
import ug.PlaybackEvents;
import wd.EpisodeList;
import wf.SessionStore;
import wg.DownloadHelper;
import xd.ProgressTracker;
import xd.ResumeTracker;
import z9.AdManager;

/**
 * Player screen that routes playback by media type: "0" ends in the movie completion path, "1" in
 * the series path and "anime" in the anime path. Any other type skips position restore and
 * autoplay.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerCallback, PlayerListener, DialogInterface.OnDismissListener {
    public StreamResolver currentPlayer;
    public AdManager adManager;
    public ResumeTracker episodeSource;
    public ProgressTracker progressTracker;
    public InterstitialAd interstitialAd;
    public CountDownTimer countDownTimer;
    /**
     * Read in onPlaybackCompleted; interstitials are only set up while this stays false.
     */
    public boolean adShown = false;
    public SeasonsAdapter resumeHelper;
    public History watchHistory;
    /**
     * Holds the handles of the history saves started in saveHistory and playEpisode.
     */
    public final mj.a_2 disposables = new mj.a_2();
    public String subtitleLanguage;
    public PlaybackEvents playbackListener;
    public PlayerControls playerControls;
    public DownloadHelper analytics;
    public PlayerStateManager adBannerHelper;
    public EpisodeListHelper playbackHelper;
    public SessionStore interstitialHelper;
    public MediaHelper currentMedia;
    public String currentSource;
    public TrackSelectorHelper optionsHelper;
    public SpecialsAdapter animeObserver;
    public ExoPlayer exoPlayer;
    public BottomSheetBehavior bottomSheetBehavior;
    public boolean autoPlayEnabled = false;
    public SeasonSpinnerAdapter appState;
    public MaxInterstitialAd maxInterstitialAd;
    public int adAttemptCount = 0;

    @Override
    public void showTitle(String title) {
        binding.videoTitle.setText(title);
    }

    /**
     * Order matters: the stream is set up before the media model is handed to the player and play
     * starts. Speed and subtitle labels then go back to defaults for the new item.
     */
    public void startPlayback(MediaHelper media) {
        setupStream(media);
        currentPlayer.setMediaModel(media);
        currentPlayer.play();
        getPlayerController().setPlaybackStarted(true);
        getPlayerController().setSpeedLabel(EasyPlexApp.getContext().getString(com.dradaza.R.string.speed_normal));
        if (getPlayerController().isSubtitleSelected()) {
            // The previous subtitle choice is cleared so its label doesn't carry over to the new
            // item.
            getPlayerController().setSubtitleLabel(getString(com.dradaza.R.string.player_substitles));
            getPlayerController().setSubtitleSelected(false);
        }

        // Position restore and subtitle loading happen only for the three known types.
        String source = getPlayerController().getMediaType();
        if ("0".equals(source)) {
            restoreResumePosition();
            loadSubtitles2();
        } else if ("1".equals(source)) {
            restorePlaybackPosition2();
            loadSubtitles2();
        } else if ("anime".equals(source)) {
            restorePlaybackPosition();
            loadSubtitles2();
        }
        // The resume prompt shows only when the resume status is exactly 1.
        getPlayerController().setResumeVisible(getPlayerController().getResumeStatus() == 1);

        // History is saved on every start, including starts from episode switches.
        saveWatchHistory();
    }


    @Override
    public void onProgress(MediaHelper media, long position, long duration) {
        // A null media item is treated as a programming error, not skipped.
        if (media == null) throw new AssertionError();
        playerControls.updateProgress(position, duration);
        if (!getPlayerController().getMediaId().isEmpty() && !getPlayerController().getMediaType().isEmpty()) {
            // Resume position is in seconds and playback position in milliseconds. A 90 s resume
            // point is 90000 ms, so the resume prompt hides once playback passes 90000 ms.
            if (getPlayerController().getResumePosition() * 1000 < position) {
                getPlayerController().setResumeVisible(false);
            }
        }

        // After 6.5 s of playback the top overlay fades out over 500 ms. This runs on every
        // progress tick past that point.
        if (6500 < position) {
            binding.topOverlay.animate().translationZ(binding.topOverlay.getHeight()).alpha(0f).setDuration(500);
        }
        // Checked on every progress tick. While the stored status still equals its default, the
        // flag is false and the whole task is closed.
        getPlayerController().setStatusValid(!preferences.getString(statusKey, statusDefault).equals(statusDefault));
        if (preferences.getString(statusKey, statusDefault).equals(statusDefault)) {
            finishAffinity();
        }

    }

    /**
     * All helpers are wired into the player before it is resumed or initialized, so the first
     * state change already sees them.
     */
    public void initPlayer() {
        playbackHelper.setMediaPlayer(mediaPlayer);
        playbackHelper.setExoPlayer(exoPlayer);
        playbackHelper.setPlayerContainer(binding.playerContainer);
        playbackHelper.setWebView(binding.webView);
        currentPlayer.setPlaybackHelper(playbackHelper);
        currentPlayer.setMediaModel(mediaModel);
        currentPlayer.setResumeTracker(episodeSource);
        currentPlayer.setProgressTracker(progressTracker);
        currentPlayer.setOptionsHelper(optionsHelper);
        binding.videoTitle.setText(mediaModel.getTitle());
        resumeHelper.setStateManager(adBannerHelper);
        resumeHelper.setPlayerCallback(this);
        resumeHelper.setPlayerListener(this);
        resumeHelper.setPlayerControls(playerControls);
        resumeHelper.setPlaybackEvents(playbackListener);
        currentPlayer.setResumeHelper(resumeHelper);
        currentPlayer.setLifecycle(getLifecycle());
        analytics.setMediaPlayer(mediaPlayer);
        analytics.setActivity(this);
        analytics.init();
        // A player that is already initialized resumes and goes fullscreen; otherwise it is put
        // into INITIALIZE.
        if (currentPlayer.isInitialized()) {
            currentPlayer.resume();
            ViewUtils.setFullscreen(this, true);
        } else {
            currentPlayer.setState(ng.PlayerState.INITIALIZE);
        }
        String source = getPlayerController().getMediaType();
        if ("0".equals(source)) {
            restoreResumePosition();
        } else if ("1".equals(source)) {
            restorePlaybackPosition2();
        } else if ("anime".equals(source)) {
            restorePlaybackPosition();
        }
        // Unlike startPlayback, subtitles load here whatever the media type.
        loadSubtitles2();
    }

    @Override
    public void onPlayToggle(MediaHelper media, boolean playing) {
        // Null media is rejected the same way as in onProgress.
        if (media == null) throw new AssertionError();
        wg.DebugLog.d("EasyPlexMainPlayer", media.getMediaId() + ": " + media + " onPlayToggle :");
    }

    public final void releasePlayer() {
        if (exoPlayer != null) {
            // The position must be read before release, because saveWatchPosition needs a live
            // exoPlayer. Nulling the field makes a second call a no-op.
            saveWatchPosition();
            exoPlayer.release();
            exoPlayer = null;
        }

        if (binding.webView != null) {
            // Loading a blank page replaces the embedded content, and clearing history then drops
            // the earlier pages.
            binding.webView.loadUrl("about:blank");
            binding.webView.clearHistory();
        }
    }



    /**
     * Same setup as startPlayback, but it prepares without playing, restoring position or saving
     * history.
     */
    public void preparePlayback(MediaHelper media) {
        setupStream(media);
        currentPlayer.setMediaModel(media);
        currentPlayer.prepare();
    }



    @Override
    public void seekToResumePosition() {
        if (getPlayerController().getMediaType() != null && getPlayerController().getMediaId() != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Both branches turn seconds into milliseconds; Duration needs API 26. For
                // example, 125 s seeks to 125000 ms.
                Duration millis = Duration.ofSeconds(getPlayerController().getResumePosition());
                mediaPlayer.seekTo(millis.toMillis());
            } else {
                mediaPlayer.seekTo(getPlayerController().getResumePosition() * 1000L);
            }
            // The prompt is hidden only when a seek was made, so a missing type or id leaves it
            // visible.
            getPlayerController().setResumeVisible(false);
        }
    }


    /**
     * Save the last watch position
     */
    public final void saveWatchPosition() {
        if (exoPlayer != null && playbackHelper != null) {
            // The item index is saved with the position so both can be restored together.
            int lastWindow = exoPlayer.getCurrentMediaItemIndex();
            // Non-seekable items store C.TIME_UNSET instead of a position, and negative positions
            // are clamped to 0.
            long playbackPosition =
                    exoPlayer.isCurrentMediaItemSeekable()
                            ? Math.max(0, exoPlayer.getCurrentPosition())
                            : C.TIME_UNSET;

            playbackHelper.savePosition(lastWindow, playbackPosition);
        }
    }

    @Override
    public void onPlaybackCompleted() {
        // Nothing happens while the state manager reports state 4, or once completion has already
        // been handled.
        if (this.appState.playerState.getState() != 4) {
            if (!getPlayerController().isCompletionHandled()) {
                // Autoplay is on when the preference is absent. It needs a non-empty id and one of
                // the three known types; anything else leaves the screen through back navigation.
                if (preferences.getBoolean("autoplay_check", true) && !getPlayerController().getMediaId().isEmpty() && !getPlayerController().getMediaType().isEmpty() && ((getPlayerController().getMediaType().equals("0")) || (getPlayerController().getMediaType().equals("1")) || (getPlayerController().getMediaType().equals("anime")))) {
                    hideControlViews();
                    // The interstitial is set up only if none was shown yet, and the completion
                    // handler still runs either way.
                    if (!adShown) {
                        initInterstitialAds();
                    }
                    if (getPlayerController().getMediaType().equals("1")) {
                        handleSerieCompletion();
                    } else if (getPlayerController().getMediaType().equals("anime")) {
                        handleAnimeCompletion();
                    } else {
                        handleMovieCompletion();
                    }
                } else {
                    onBackPressed();
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(final EpisodeList episodes, int pos) {
        saveWatchProgress();
        if (binding.episodesLayout.getVisibility() == View.VISIBLE) {
            binding.episodesLayout.setVisibility(View.GONE);
        }
        final String title = episodes.getEpisodes().get(pos).getStillPath();
        final String videoId = episodes.getEpisodes().get(pos).getVideos().get(0).getServer();
        // Built as "TP: " + season id + "EP: " + number + " : " + name. Season "3", episode "5",
        // name "Pilot" gives "TP: 3EP: 5 : Pilot".
        final String poster = "TP: "+getPlayerController().getSeasonId()+"EP: "+episodes.getEpisodes().get(pos).getEpisodeNumber() +" : "+ episodes.getEpisodes().get(pos).getName();
        final String downloadLink = episodes.getEpisodes().get(pos).getVideos().get(0).getLink();
        final int season = episodes.getEpisodes().get(pos).getVideos().get(0).getSeason();
        final Integer episode = Integer.parseInt(episodes.getEpisodes().get(pos).getEpisodeNumber());
        final int tmdbID = episodes.getEpisodes().get(pos).getTmdbId();
        final int type = episodes.getEpisodes().get(pos).getType();

            // Embedded videos go through the resolver first; others play the stored link directly.
            if (episodes.getEpisodes().get(pos).getVideos().get(0).getEmbed() == 1) {
                adManager = new AdManager(this);
                // The resolver key is applied only when settings hold a non-empty one.
                if (settingsManager.getSettings().getResolverKey() != null && !settingsManager.getSettings().getResolverKey().isEmpty()) {
                    adManager.setResolverKey(settingsManager.getSettings().getResolverKey());
                }
                adManager.setMode(PlayerConstants.DEFAULT_MODE);
        adManager.setCallback(new AdManager.AdCallback() {
            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean show) {

                // With show set, the user picks a quality by name and that entry's URL is played.
                // Without it, the first quality is played directly.
                if (show) {
                    if (qualities != null) {
                        CharSequence[] names = new CharSequence[qualities.size()];
                        for (int i = 0; i < qualities.size(); i++) {
                            names[i] = qualities.get(i).getQuality();
                        }
                        // The chooser is not shown while the activity is finishing.
                        if (!isFinishing()) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EasyPlexMainPlayer.this, com.dradaza.R.style.MyAlertDialogTheme);
                            alertDialog.setTitle(getString(com.dradaza.R.string.select_qualities));
                            alertDialog.setCancelable(true);
                            alertDialog.setItems(names, (dialogInterface, itemPosition) -> {
                                setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(),
                                        null,
                                        videoId,
                                        "anime",
                                        poster,
                                        qualities.get(itemPosition).getUrl(),
                                        episodes.getEpisodes().get(pos).getStillPath(),
                                        null,
                                        episodes.getEpisodes().get(pos).getId(),
                                        getPlayerController().getSeasonId(),
                                        String.valueOf(episodes.getEpisodes().get(pos).getEpisodeId()),
                                        null,
                                        episodes.getEpisodes().get(pos).getName(),
                                        getPlayerController().getSeasonId(),
                                        pos,
                                        String.valueOf(episodes.getEpisodes().get(pos).getEpisodeId()),
                                        getPlayerController().getPremium(), season, null,
                                        getPlayerController().getGenre(), getPlayerController().getPosterPath(),
                                        tmdbID, type, getPlayerController().getMediaCategory(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));
                                startPlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                            });
                            alertDialog.show();
                        }
                    } else {
                        Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), null,
                            videoId,
                            "anime",
                            poster,
                            qualities.get(0).getUrl(),
                            episodes.getEpisodes().get(pos).getStillPath(),
                            null,
                            episodes.getEpisodes().get(pos).getId(),
                            getPlayerController().getSeasonId(),
                            String.valueOf(episodes.getEpisodes().get(pos).getEpisodeId()),
                            null,
                            episodes.getEpisodes().get(pos).getName(),
                            getPlayerController().getSeasonId(),
                            pos,
                            String.valueOf(episodes.getEpisodes().get(pos).getEpisodeId()),
                            getPlayerController().getPremium(), season, null,
                            getPlayerController().getGenre(), getPlayerController().getPosterPath(), tmdbID, type, getPlayerController().getMediaCategory(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));

                    startPlayback(getCurrentMedia(EasyPlexMainPlayer.this));

                }
            }

            @Override
            public void onError() {
                Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();

            }
        });
        // The callback is registered before the link is resolved.
        adManager.resolve(downloadLink);

            } else {
                // The direct path also records the item in currentMedia.
                startPlayback(currentMedia =MediaHelper.create(getPlayerController().getMediaId(), null,
                                    videoId,
                                    "anime",
                                    poster,
                                    downloadLink,
                                    title,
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
                                    getPlayerController().getGenre(), getPlayerController().getPosterPath(), tmdbID, type, getPlayerController().getMediaCategory(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));
            }
    }

    @SuppressLint("StaticFieldLeak")
    public final void playEpisode(final EpisodeList episodes, int pos) {
        saveWatchProgress();
        if (binding.episodesLayout.getVisibility() == View.VISIBLE) {
            binding.episodesLayout.setVisibility(View.GONE);
        }
        if (episodes.getEpisodes().get(pos).getStillPath() != null && !episodes.getEpisodes().get(pos).getStillPath().isEmpty()) {
            episodes.getEpisodes().get(pos).setStillPath(settingsManager.getSettings().getDefaultStill());
        }
        // A missing vote average with an empty rating label becomes "0", so the later
        // Float.parseFloat gets a number.
        if (episodes.getEpisodes().get(pos).getVoteAverage() == null && episodes.getEpisodes().get(pos).getRatingLabel().isEmpty()) {
            episodes.getEpisodes().get(pos).setVoteAverage(String.valueOf(0));
                }
            final String id = episodes.getEpisodes().get(pos).getSerieId();
            final String videoId = episodes.getEpisodes().get(pos).getVideos().get(0).getServer();
            final String poster = "TP: "+getPlayerController().getSeasonId()+"EP: "+episodes.getEpisodes().get(pos).getEpisodeNumber() +" : "+ episodes.getEpisodes().get(pos).getName();
            final String downloadLink = episodes.getEpisodes().get(pos).getVideos().get(0).getLink();
            final String videoUrl = episodes.getEpisodes().get(pos).getVideos().get(0).getVideoUrl();
            final int season = episodes.getEpisodes().get(pos).getVideos().get(0).getSeason();
            // Throws NumberFormatException when the episode number is not an integer.
            final Integer episode = Integer.parseInt(episodes.getEpisodes().get(pos).getEpisodeNumber());
            final int tmdbID = episodes.getEpisodes().get(pos).getTmdbId();
            final int type = episodes.getEpisodes().get(pos).getType();

            if (episodes.getEpisodes().get(pos).getVideos().get(0).getEmbed() == 1) {
                adManager = new AdManager(this);
                if (settingsManager.getSettings().getResolverKey() != null && !settingsManager.getSettings().getResolverKey().isEmpty()) {
                    adManager.setResolverKey(settingsManager.getSettings().getResolverKey());
                }
                adManager.setMode(PlayerConstants.DEFAULT_MODE);
        adManager.setCallback(new AdManager.AdCallback() {
            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean show) {
                if (show) {
                    if (qualities != null) {
                        CharSequence[] names = new CharSequence[qualities.size()];
                        for (int i = 0; i < qualities.size(); i++) {
                            names[i] = qualities.get(i).getQuality();
                        }
                        if (!isFinishing()) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EasyPlexMainPlayer.this, com.dradaza.R.style.MyAlertDialogTheme);
                            alertDialog.setTitle(getString(com.dradaza.R.string.select_qualities));
                            alertDialog.setCancelable(true);
                            alertDialog.setItems(names, (dialogInterface, itemPosition) -> {
                                setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(),
                                        null,
                                        videoId,
                                        "1",
                                        poster,
                                        qualities.get(itemPosition).getUrl(),
                                        episodes.getEpisodes().get(pos).getStillPath(),
                                        null,
                                        episodes.getEpisodes().get(pos).getId(),
                                        getPlayerController().getSeasonId(),
                                        String.valueOf(episodes.getEpisodes().get(pos).getEpisodeId()),
                                        id,
                                        episodes.getEpisodes().get(pos).getName(),
                                        getPlayerController().getSeasonId(),
                                        pos,
                                        String.valueOf(episodes.getEpisodes().get(pos).getEpisodeId()),
                                        getPlayerController().getPremium(), season, null,
                                        getPlayerController().getGenre(), getPlayerController().getPosterPath(),
                                        tmdbID, type, getPlayerController().getMediaCategory(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));
                                startPlayback(getCurrentMedia(EasyPlexMainPlayer.this));

                            });
                            alertDialog.show();
                        }
                    } else {
                        Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    setPlayerController(EasyPlexMainPlayer.this, MediaHelper.create(getPlayerController().getMediaId(), null,
                            videoId,
                            "1",
                            poster,
                            qualities.get(0).getUrl(),
                            episodes.getEpisodes().get(pos).getStillPath(),
                            null,
                            episodes.getEpisodes().get(pos).getId(),
                            getPlayerController().getSeasonId(),
                            String.valueOf(episodes.getEpisodes().get(pos).getEpisodeId()),
                            id,
                            episodes.getEpisodes().get(pos).getName(),
                            getPlayerController().getSeasonId(),
                            pos,
                            String.valueOf(episodes.getEpisodes().get(pos).getEpisodeId()),
                            getPlayerController().getPremium(), season, null,
                            getPlayerController().getGenre(), getPlayerController().getPosterPath(), tmdbID, type, getPlayerController().getMediaCategory(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));

                    startPlayback(getCurrentMedia(EasyPlexMainPlayer.this));
                }
            }

            @Override
            public void onError() {
                Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
        adManager.resolve(downloadLink);
            } else {
                startPlayback(currentMedia =MediaHelper.create(getPlayerController().getMediaId(), null,
                    videoId,
                    "1",
                    poster,
                    downloadLink,
                    episodes.getEpisodes().get(pos).getStillPath(),
                    null,
                    episode,
                    getPlayerController().getSeasonId(),
                    String.valueOf(episodes.getEpisodes().get(pos).getId()),
                    id,
                    episodes.getEpisodes().get(pos).getName(),
                    getPlayerController().getSeasonId(),
                    pos,
                    String.valueOf(episodes.getEpisodes().get(pos).getId()),
                    getPlayerController().getPremium(), season, null,
                    getPlayerController().getGenre(), getPlayerController().getPosterPath(), tmdbID, type, getPlayerController().getMediaCategory(), getPlayerController().getExternalId(), Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage())));
                // Besides the save inside startPlayback, the direct path builds its own History
                // here. The poster text serves as the title.
                watchHistory = new History(getPlayerController().getMediaId(), getPlayerController().getMediaId(), episodes.getEpisodes().get(pos).getStillPath(), poster, "", "");
                watchHistory.setVoteAverage(Float.parseFloat(episodes.getEpisodes().get(pos).getVoteAverage()));
                watchHistory.setExternalId(getPlayerController().getExternalId());
                watchHistory.setPosterPath(getPlayerController().getPosterPath());
                watchHistory.setTitle(poster);
                watchHistory.setStillPath(episodes.getEpisodes().get(pos).getStillPath());
                watchHistory.setEpisodeNumber(String.valueOf(episode));
                watchHistory.setSerieId(id);
                watchHistory.setType("1");
                watchHistory.setMediaId(getPlayerController().getMediaId());
                watchHistory.setEpisodePosition(pos);
                watchHistory.setCurrentEpisode(videoUrl);
                watchHistory.setEpisodeName(episodes.getEpisodes().get(pos).getName());
                watchHistory.setEpisodeTmdb(videoUrl);
                watchHistory.setCurrentMediaId(getPlayerController().getMediaId());
                watchHistory.setSeasonName(getPlayerController().getSeasonName());
                watchHistory.setSeasonId(getPlayerController().getSeasonId());
                watchHistory.setGenre(getPlayerController().getGenre());
                watchHistory.setPremium(getPlayerController().getPremium());
                // The pause-time history save is wrapped and its handle kept in disposables.
                disposables.c(
                        lj.b_2.b(this::saveHistoryOnPause)
                                .e(ck.a_2.b())
                                .c());
        }
    }

    /**
     * Builds one History per media type and saves it through a different saver per type. The
     * stored type string matches the media type.
     */
    public void saveHistory() {
        String source = getPlayerController().getMediaType();
        if ("0".equals(source)) {
            watchHistory = new History(getPlayerController().getMediaId(), getPlayerController().getMediaId(), getPlayerController().getPosterPath(), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getBackdropPath()), null);
            watchHistory.setType("0");
            watchHistory.setPosterPath(getPlayerController().getPosterPath());
            watchHistory.setMovieGenre(getPlayerController().getGenre());
            watchHistory.setPremium(getPlayerController().getPremium());
            disposables.c(
                    lj.b_2.b(this::saveHistoryOnStop)
                            .e(ck.a_2.b())
                            .c());
        } else if ("1".equals(source)) {
            // Series and anime entries are keyed by media id plus episode tmdb value. Backdrop and
            // video URL pass through String.valueOf, so a null becomes the text "null".
            watchHistory = new History(getPlayerController().getMediaId(), String.valueOf(getPlayerController().getEpisodeTmdb()), String.valueOf(getPlayerController().getBackdropPath()), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getBackdropPath()), String.valueOf(getPlayerController().getVideoUrl()));
            watchHistory.setEpisodeNumber(getPlayerController().getEpisodeNumber());
            watchHistory.setSerieId(getPlayerController().getSerieId());
            watchHistory.setEpisodePosition(getPlayerController().getEpisodePosition());
            watchHistory.setType("1");
            watchHistory.setPosterPath(getPlayerController().getPosterPath());
            watchHistory.setCurrentEpisode(getPlayerController().getEpisodeNumber());
            watchHistory.setEpisodeName(getPlayerController().getEpisodeName());
            watchHistory.setEpisodeTmdb(getPlayerController().getEpisodeTmdb());
            watchHistory.setCurrentMediaId(getPlayerController().getMediaId());
            watchHistory.setSeasonName(getPlayerController().getSeasonNumber());
            watchHistory.setSerieId(getPlayerController().getSeasonId());
            watchHistory.setSeasonId(getPlayerController().getSerieId());
            watchHistory.setGenre(getPlayerController().getGenre());
            watchHistory.setExternalId(getPlayerController().getExternalId());
            watchHistory.setPremium(getPlayerController().getPremium());
            disposables.c(
                    lj.b_2.b(this::saveHistoryOnDestroy)
                            .e(ck.a_2.b())
                            .c());
        } else if ("anime".equals(source)) {
            watchHistory = new History(getPlayerController().getMediaId(), String.valueOf(getPlayerController().getEpisodeTmdb()), String.valueOf(getPlayerController().getBackdropPath()), getPlayerController().getMediaName(), String.valueOf(getPlayerController().getBackdropPath()), String.valueOf(getPlayerController().getVideoUrl()));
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
            disposables.c(
                    lj.b_2.b(this::saveHistoryOnResume)
                            .e(ck.a_2.b())
                            .c());
        }
    }


    @Override
    public void hideProgressView(boolean b) {
        // Only hides; passing false leaves the view as it is.
        if (b) {
            binding.progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Branch order decides access. Premium content plays for an active user with a current
     * session. Non-premium content for an inactive user offers ads when unlock-by-ads is on. Free
     * content plays when unlock-by-ads is off or the user is active. Everything else gets the
     * premium dialog.
     */
    public final void selectPlaybackSource(final EpisodeList episodes, int pos) {
        // A null or empty video list shows the no-stream dialog instead.
        if(episodes.getEpisodes().get(pos).getVideos() != null && !episodes.getEpisodes().get(pos).getVideos().isEmpty()) {
            if (getPlayerController().getPremium() == 1 && authManager.getAuth().getActive() == 1 && interstitialHelper.getCurrentSession() != null) {
                playEpisode(episodes, pos);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && getPlayerController().getPremium() != 1 && authManager.getAuth().getActive() == 0) {
                showAdsDialog(episodes, pos);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && getPlayerController().getPremium() == 0) {
                playEpisode(episodes, pos);
            } else if (authManager.getAuth().getActive() == 1 && getPlayerController().getPremium() == 0) {
                playEpisode(episodes, pos);
            } else {
                // Dialogs are skipped while the activity is finishing.
                if (!isFinishing()) {
                    DialogUtils.showPremiumRequired(this);
                }
            }
        } else {
            if (!isFinishing()) {
                DialogUtils.showNoStreamAvailable(this);
            }
        }

        // Any pending countdown is cancelled on every path, and the field is cleared so later
        // checks see none.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void hideStatusView(boolean b) {
        if (b) {
            binding.statusLayout.setVisibility(View.GONE);
            Dialog dialog = new Dialog(this);
            dialog.dismiss();
        }
    }
}
