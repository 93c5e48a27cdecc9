package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import imagecache.ImageTransformation;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradaza.R;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.media.Resume;
import com.dradaza.ui.player.views.UIControllerView;
import com.startapp.sdk.adsbase.StartAppAd;

import adapters.ChromecastHelper;
import adapters.DownloadController;
import adapters.EpisodeAdapter;
import adapters.MediaDetailsHelper;
import adapters.PlayerListener;
import adapters.PlaybackController;
import adapters.RatingController;
import adapters.RelatedAdapter;
import adapters.RelatedMediaAdapter;
import adapters.SpecialsAdapter;
import adapters.SuggestionAdapter;

import ads.AdManager;
import buffering.BufferConfig;
import controls.PlaybackListener;
import controls.PlayerCallback;
import details.MediaDetailsRepository;
import details.MediaHelper;
import downloads.DownloadHelper;
import downloads.DownloadTracker;
import episodes.SeasonDetails;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import overlay.PlayerControls;
import playlists.EpisodeList;
import progress.ProgressTracker;
import reactive.DisposableBag;
import related.MediaItem;
import seasons.SeasonItem;
import session.EpisodeListHelper;
import session.SeasonsAdapter;
import session.SessionStore;
import spinner.SeasonSpinnerAdapter;
import state.PlayerStateManager;
import streams.ResumeTracker;
import streams.StreamResolver;
import tools.GridSpacingDecoration;
import tools.ImageLoaderFactory;
import tools.ViewUtils;
import tracks.TrackSelectorHelper;
import transitions.BitmapTransitions;

import repository.HistoryRepository;
import repository.ResumeRepository;

/**
 * Player screen that ties playback to seasons, episodes, related titles, external players and the
 * next-episode countdown, and is itself the listener passed to the list adapters.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements
        PlayerCallback,
        PlayerListener,
        DialogInterface.OnDismissListener {

    public String currentSource;

    public MaxInterstitialAd maxInterstitialAd;

    public ExoPlayer exoPlayer;

    public CountDownTimer countDownTimer;

    public PlayerStateManager playerStateManager;

    public String subtitleLanguage;

    public StartAppAd startAppAd;

    public InterstitialAd interstitialAd;

    public AdManager adManager;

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

    public SessionStore interstitialHelper;

    public SharedPreferences.Editor prefsEditor;

    public SeasonSpinnerAdapter seasonSpinnerAdapter;

    public HistoryRepository apiService;

    public ResumeRepository resumeRepository;

    public EpisodeAdapter episodeRepository;

    public SpecialsAdapter mediaRepository;

    public SuggestionAdapter suggestionAdapter;

    public RelatedAdapter relatedAdapter;

    public PlaybackController playbackController;

    public DownloadController downloadController;

    public RelatedMediaAdapter relatedMediaAdapter;

    public MediaDetailsHelper detailsManager;

    public RatingController ratingController;

    public ChromecastHelper chromecastHelper;

    public BottomSheetBehavior bottomSheetBehavior;

    public BottomSheetDialog bottomSheetDialog;

    public UIControllerView controllerView;

    public History watchHistory;

    public Resume resumeData;

    public String fromDownload;

    public boolean adShown = false;

    public final DisposableBag disposables = new DisposableBag();

    public boolean autoPlayEnabled = false;

    public int adAttemptCount = 0;

    public PlayerListener playerListener = this;

    public final g0_2<String> queryLiveData = new g0_2<>();

    /**
     * Min, max and target counts are all pinned to 6, so the buffer count stays fixed rather than
     * ranging.
     */
    public final BufferConfig.Parameters highBufferParams = new BufferConfig.Parameters.Builder()
            .setEnabled(true)
            .setMinCount(6)
            .setMaxCount(6)
            .setTargetCount(6)
            .build();

    /**
     * Smaller fixed variant of the above: min, max and target all pinned to 4.
     */
    public final BufferConfig.Parameters lowBufferParams = new BufferConfig.Parameters.Builder()
            .setEnabled(true)
            .setMinCount(4)
            .setMaxCount(4)
            .setTargetCount(4)
            .build();


    /**
     * Every saveHistory variant makes the same call with the current watchHistory; any Throwable
     * from the repository reaches the caller.
     */
    private void saveHistoryOnSeek() throws Throwable {
        apiService.addToHistory(watchHistory);
    }

    private void saveHistoryOnStop() throws Throwable {
        apiService.addToHistory(watchHistory);
    }

    private void saveHistoryOnResume() throws Throwable {
        apiService.addToHistory(watchHistory);
    }

    private void saveHistoryOnDestroy() throws Throwable {
        apiService.addToHistory(watchHistory);
    }

    private void saveHistoryOnError() throws Throwable {
        apiService.addToHistory(watchHistory);
    }

    private void saveHistoryOnComplete() throws Throwable {
        apiService.addToHistory(watchHistory);
    }

    private void saveHistoryOnRelease() throws Throwable {
        apiService.addToHistory(watchHistory);
    }

    /**
     * Both resume savers go through apiService with the current resumeData, not through
     * resumeRepository.
     */
    private void saveResumePosition() throws Throwable {
        apiService.saveResume(resumeData);
    }

    private void saveResumeOnDestroy() throws Throwable {
        apiService.saveResume(resumeData);
    }

    private void clickNextEpisodeButton(View view) {
        binding.nextButton.performClick();
    }

    /**
     * Delegates to nextButton, the same target as clickNextEpisodeButton.
     */
    private void clickPlaybackButton(View view) {
        binding.nextButton.performClick();
    }

    private void clickSeasonSpinner(View view) {
        binding.seasonSpinner.performClick();
    }

    private void clickSkipButton(View view) {
        binding.skipButton.performClick();
    }

    private void hideControllerOverlay(View view) {
        // 8 is View.GONE, so the overlay takes no layout space; 0, used elsewhere, is
        // View.VISIBLE.
        binding.controllerOverlay.setVisibility(8);
    }

    private void hideControllerView(View view) {
        binding.controllerOverlay.setVisibility(8);
    }

    private void hideRelatedView(View view) {
        binding.relatedLayout.setVisibility(8);
    }

    private void hideEpisodeView(View view) {
        binding.episodesLayout.setVisibility(8);
    }

    private void hideSkipView(View view) {
        binding.skipLayout.setVisibility(8);
    }

    private void openMediaDetails(Media media) {
        playMediaItem(media);
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so items are never appended to
     * a stale list.
     */
    private void setupRelatedMedia(Media media) {
        List<MediaItem> list = media.getRelateds();
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.relatedRecycler.setHasFixedSize(true);
        (relatedMediaAdapter = new RelatedMediaAdapter()).addItems(list, playerListener, this);
        binding.relatedRecycler.setAdapter(relatedMediaAdapter);
    }

    private void setupEpisodeGrid(SeasonDetails seasonDetails) {
        List<MediaItem> list = seasonDetails.getSuggestions();
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.relatedRecycler.setHasFixedSize(true);
        (relatedMediaAdapter = new RelatedMediaAdapter()).addItems(list, playerListener, this);
        binding.relatedRecycler.setAdapter(relatedMediaAdapter);
    }

    private void setupEpisodeRecycler(SeasonDetails seasonDetails) {
        List<MediaItem> list = seasonDetails.getSuggestions();
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.relatedRecycler.setHasFixedSize(true);
        (relatedMediaAdapter = new RelatedMediaAdapter()).addItems(list, playerListener, this);
        binding.relatedRecycler.setAdapter(relatedMediaAdapter);
    }

    // --- Season Spinner ---
    private void setupSeasonSpinner(Media media) {
        // "Specials" entries are dropped from the list returned by getSeasons before the spinner
        // sees it. Removal goes through the iterator, because removing from the list inside a
        // for-each would throw ConcurrentModificationException.
        List<SeasonItem> list = media.getSeasons();
        Iterator<SeasonItem> it = list.iterator();
        while(it.hasNext()) {
            SeasonItem item = it.next();
            if (item.getName().equals("Specials")) {
                it.remove();
            }
        }

        binding.seasonSpinner.setItem(list);
        // adAttemptCount holds the last chosen season index, so reopening restores that season;
        // the listener below overwrites it on every selection.
        binding.seasonSpinner.setSelection(adAttemptCount);
        binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                EasyPlexMainPlayer.setAdAttemptCount(EasyPlexMainPlayer.this, i);
                ViewUtils.hideSystemUi(EasyPlexMainPlayer.this, true);
                SeasonItem seasonDetailsModel = (SeasonItem) adapterView.getItemAtPosition(i);
                final String seasonId = String.valueOf(seasonDetailsModel.getId());
                final String seasonName = seasonDetailsModel.getName();
                final String mediaId = String.valueOf(media.getTmdbId());
                final String mediaTitle = seasonDetailsModel.getTitle();

                binding.seasonNameText.setText(seasonDetailsModel.getName());
                binding.episodesRecycler.setHasFixedSize(true);
                binding.episodesRecycler.setNestedScrollingEnabled(false);
                EasyPlexMainPlayer activity = EasyPlexMainPlayer.this;
                // Orientation 0 is horizontal, so episodes scroll sideways.
                binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                // A new decoration is added on each selection, with one column and zero spacing.
                binding.episodesRecycler.addItemDecoration(
                        new GridSpacingDecoration(
                                1,
                                ViewUtils.dpToPx(activity,  0),
                                true
                        )
                );
                binding.episodesRecycler.setItemViewCacheSize(20);


                // The season id comes from the selected item and the media id from getTmdbId;
                // setupEpisodeSpinner uses getId instead.
                EasyPlexMainPlayer.setMediaRepository(EasyPlexMainPlayer.this, new SpecialsAdapter(mediaId, mediaTitle, seasonId, seasonName, EasyPlexMainPlayer.getPlayerListener(EasyPlexMainPlayer.this), authManager, settingsManager, interstitialHelper, tokenManager, apiService, EasyPlexMainPlayer.this));
                // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has
                // items, which only happens after addEpisodes on the next line.
                EasyPlexMainPlayer.getMediaRepository(EasyPlexMainPlayer.this).setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
                EasyPlexMainPlayer.getMediaRepository(EasyPlexMainPlayer.this).addEpisodes(seasonDetailsModel.getEpisodes());
                binding.episodesRecycler.setAdapter(EasyPlexMainPlayer.getMediaRepository(EasyPlexMainPlayer.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // The system UI is re-hidden even when nothing is selected, so the player stays
                // fullscreen.
                ViewUtils.hideSystemUi(EasyPlexMainPlayer.this, true);
            }
        });
    }

    /**
     * Same flow as setupSeasonSpinner, but it builds an EpisodeAdapter, uses a three-column
     * decoration and a cache of 8 views, and leaves onNothingSelected empty.
     */
    private void setupEpisodeSpinner(Media media) {
        List<SeasonItem> list = media.getSeasons();
        Iterator<SeasonItem> it = list.iterator();
        while(it.hasNext()) {
            SeasonItem item = it.next();
            if (item.getName().equals("Specials")) {
                it.remove();
            }
        }

        binding.seasonSpinner.setItem(list);
        binding.seasonSpinner.setSelection(adAttemptCount);
        binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                EasyPlexMainPlayer.setAdAttemptCount(EasyPlexMainPlayer.this, i);
                ViewUtils.hideSystemUi(EasyPlexMainPlayer.this, true);
                SeasonItem seasonEpisodeModel = (SeasonItem) adapterView.getItemAtPosition(i);
                final String seasonId = String.valueOf(seasonEpisodeModel.getId());
                final String seasonName = seasonEpisodeModel.getName();
                final String mediaId = String.valueOf(media.getId());
                final String mediaTitle = seasonEpisodeModel.getTitle();

                binding.seasonNameText.setText(seasonEpisodeModel.getName());
                binding.episodesRecycler.setHasFixedSize(true);
                binding.episodesRecycler.setNestedScrollingEnabled(false);
                EasyPlexMainPlayer activity = EasyPlexMainPlayer.this;
                binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                binding.episodesRecycler.addItemDecoration(
                        new GridSpacingDecoration(
                                3,
                                ViewUtils.dpToPx(activity, 0),
                                true
                        )
                );
                binding.episodesRecycler.setItemViewCacheSize(8);

                EasyPlexMainPlayer.setEpisodeRepository(EasyPlexMainPlayer.this, new EpisodeAdapter(mediaId, mediaTitle, seasonId, seasonName, EasyPlexMainPlayer.getPlayerListener(EasyPlexMainPlayer.this), authManager, settingsManager, interstitialHelper, tokenManager, apiService, EasyPlexMainPlayer.this));
                EasyPlexMainPlayer.getEpisodeRepository(EasyPlexMainPlayer.this).setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
                EasyPlexMainPlayer.getEpisodeRepository(EasyPlexMainPlayer.this).addEpisodes(seasonEpisodeModel.getEpisodes());
                binding.episodesRecycler.setAdapter(EasyPlexMainPlayer.getEpisodeRepository(EasyPlexMainPlayer.this));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    // --- Seek / Resume ---
    private void seekToSavedEpisodePosition(Resume resume) {
        // A null resume does nothing and leaves the player where it is. Any other mismatch
        // restarts from 0.
        if (resume != null) {
            if (resume.getTmdbId() != null) {
                // The saved position is honoured only when it belongs to the current episode and
                // was saved on this device. A negative saved position is clamped to 0.
                if (resume.getTmdbId().equals(getPlayerController().getCurrentEpisodeId()) && ViewUtils.getDeviceId(this).equals(resume.getDeviceId())) {
                    if (resume.getPosition().intValue() < 0) {
                        player.seekTo(0L);
                    } else {
                        player.seekTo(resume.getPosition().intValue());
                    }
                } else {
                    player.seekTo(0L);
                }
            } else {
                player.seekTo(0L);
            }
        }
    }

    private void seekToSavedSeasonPosition(Resume resume) {
        if (resume != null) {
            if (resume.getTmdbId() != null) {
                // Same rules as seekToSavedEpisodePosition, but the resume entry is matched
                // against the media id instead of the episode id.
                if (resume.getTmdbId().equals(getPlayerController().getMediaId()) && ViewUtils.getDeviceId(this).equals(resume.getDeviceId())) {
                    if (resume.getPosition().intValue() < 0) {
                        player.seekTo(0L);
                    } else {
                        player.seekTo(resume.getPosition().intValue());
                    }
                } else {
                    player.seekTo(0L);
                }
            } else {
                player.seekTo(0L);
            }
        }
    }

    // --- Playback helpers ---
    private void choosePlaybackMethod(EpisodeList episodeList, int i) {
        // Stream type "1" selects the regular episode path; every other value, including any
        // unknown one, takes the anime path.
        if (getPlayerController().getStreamType().equals("1")) {
            playEpisode(episodeList, i);
        } else {
            playAnimeEpisode(episodeList, i);
        }
    }

    // --- External Player Intents ---
    private void launchExternalPlayer(ArrayList list, DialogInterface dialogInterface, int position) {
        // Entries are matched by their exact label, so a renamed list entry falls through every
        // branch and does nothing.
        if ("VLC".equals(list.get(position))) {
            // VLC takes its URL and metadata from currentPlayer, while the other players read them
            // from getPlayerController(). String.valueOf turns a null URL into the text "null".
            String url = String.valueOf(currentPlayer.getMediaUrl());
            // VLC Intent
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", currentPlayer.getMediaName());
            intent.putExtra("poster", currentPlayer.getMediaCover());

            // Headers Bundle
            Bundle headers = new Bundle();
            headers.putString("User-Agent", settingsManager.getSettings().getUserAgent());

            // The same headers Bundle is passed under two keys, because external players read
            // either the standard HTTP_HEADERS extra or a plain "headers" extra.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);

            intent.putExtra("secure_uri", true);

            try {
                startActivity(intent);
                // The chooser dialog is dismissed only after the launch succeeds. If the app is
                // missing, the dialog stays open behind the store page.
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // ActivityNotFoundException means the player is not installed, so the market URI
                // opens its store listing instead.
                intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                startActivity(intent2);
            }
        } else if ("MX PLAYER".equals(list.get(position))) {
            String url = String.valueOf(getPlayerController().getVideoUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", getPlayerController().getTitle());
            intent.putExtra("poster", getPlayerController().getPoster());

            Bundle headers = new Bundle();
            headers.putString("User-Agent", settingsManager.getSettings().getUserAgent());

            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);

            intent.putExtra("secure_uri", true);
            try {
                startActivity(intent);
                dialogInterface.dismiss();
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                startActivity(intent2);
            }
        } else if ("Web Video Caster".equals(list.get(position))) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(String.valueOf(getPlayerController().getVideoUrl())), "video/*");
            intent.setPackage("com.instantbits.cast.webvideo"); // Explicit package for WVC
            intent.putExtra("title", getPlayerController().getTitle());
            intent.putExtra("poster", getPlayerController().getPoster());

            Bundle headers = new Bundle();
            // Web Video Caster is the only target that also receives a Referer header, and this
            // branch never dismisses the dialog.
            headers.putString("Referer", settingsManager.getSettings().getReferer());
            headers.putString("User-Agent", settingsManager.getSettings().getUserAgent());

            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
            intent.putExtra("headers", headers);
            intent.putExtra("secure_uri", true);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                startActivity(intent2);
            }
        }
    }

    // --- Watch next episode countdown ---
    private void startNextEpisodeCountdown(EpisodeList episodeList) {
        // The countdown is skipped for the last episode of the list: it goes back instead, after
        // cancelling any running timer.
        if (getPlayerController().getEpisodePosition() != episodeList.getEpisodes().size() - 1) {
            if (episodeList.getEpisodes().size() <= 0) {
                return;
            }
            // The timer starts only when the current episode is the first entry. onTick and
            // onFinish then present and play entry 1, the next episode.
            if (getPlayerController().getEpisodeName().equals(episodeList.getEpisodes().get(0).getName())) {
                // The setting is in seconds. For example, 10 gives a 10000 ms countdown that ticks
                // once per second.
                long adLength = settingsManager.getSettings().getNextEpisodeTimer() * 1000L;
                countDownTimer = new CountDownTimer(adLength, 1000L) {
                    @Override
                    public void onFinish() {
                        EasyPlexMainPlayer.playDownloadedEpisodeAfterAd(EasyPlexMainPlayer.this, episodeList, 1);
                        // The timer is cancelled and cleared after handing off, so later checks
                        // for a running countdown see null.
                        if (EasyPlexMainPlayer.getCountDownTimer(EasyPlexMainPlayer.this) != null) {
                            EasyPlexMainPlayer.getCountDownTimer(EasyPlexMainPlayer.this).cancel();
                            EasyPlexMainPlayer.setCountDownTimer(EasyPlexMainPlayer.this, null);
                        }
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onTick(long j) {
                        // j is in milliseconds and is truncated. For example, 7400 displays as "7
                        // s".
                        binding.nextEpisodeTimerText
                                .setText("Próximo em : " + (j / 1000) + " s");
                        binding.nextSeasonText.setText("Temporada" + getPlayerController().getSeasonNumber());
                        // The vote average is a numeric string on a 10-point scale, halved for a
                        // 5-star bar: "8.4" becomes 4.2 stars. A non-numeric value throws
                        // NumberFormatException on every tick.
                        binding.nextEpisodeRating.setRating(Float.parseFloat(episodeList.getEpisodes().get(1).getVoteAverage()) / 2.0f);
                        binding.nextEpisodeRatingText.setText(String.valueOf(episodeList.getEpisodes().get(1).getVoteAverage()));
                        binding.nextEpisodeOverview.setText(episodeList.getEpisodes().get(1).getOverview());
                        ImageLoaderFactory.with(getApplicationContext())
                                .asBitmap()
                                .load(episodeList.getEpisodes().get(1).getStillPath())
                                .centerCrop()
                                .placeholder(R.drawable.placehoder_episodes)
                                .diskCacheStrategy(ImageTransformation.DEFAULT)
                                .transition(BitmapTransitions.crossFade())
                                .into(binding.nextEpisodeImage);

                        ImageLoaderFactory.with(getApplicationContext())
                                .asBitmap()
                                .load(episodeList.getEpisodes().get(1).getStillPath())
                                .centerCrop()
                                .placeholder(R.drawable.placehoder_episodes)
                                .diskCacheStrategy(ImageTransformation.DEFAULT)
                                .into(binding.nextEpisodeBackdrop);
                        binding.nextEpisodeTitle.setText(
                                "EP" + episodeList.getEpisodes().get(1).getEpisodeNumber() + " : " + episodeList.getEpisodes().get(1).getName());
                        // The playback controls are hidden (GONE) and the next-episode card is
                        // shown (VISIBLE) on every tick, not just the first.
                        binding.controlsLayout.setVisibility(8);
                        binding.bottomControls.setVisibility(8);
                        binding.nextEpisodeCard.setVisibility(0);
                        binding.nextEpisodeLayout.setVisibility(0);
                    }
                }.start();
            } else {
                // The current episode is not first in the list, so the countdown is abandoned and
                // the screen closes.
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

}
