package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ChromecastHelper;
import adapters.DownloadController;
import adapters.EpisodeAdapter;
import adapters.MediaDetailsHelper;
import adapters.PlaybackController;
import adapters.PlayerListener;
import adapters.RatingController;
import adapters.RelatedAdapter;
import adapters.RelatedMediaAdapter;
import adapters.SpecialsAdapter;
import adapters.SuggestionAdapter;

import callbacks.PlaybackListener;
import callbacks.PlayerCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradaza.R;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.genres.Genre;
import com.dradaza.data.model.genres.GenresByID;
import com.dradaza.data.model.media.Resume;
import com.dradaza.ui.player.views.UIControllerView;
import com.dradaza.ui.settings.SettingsActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import controls.PlayerControls;
import controls.PlayerStateManager;

import data.MediaDetailsRepository;
import data.SessionStore;

import datafactory.ListObservable;
import datafactory.MediaObservable;
import datafactory.StreamObservable;

import episodefactory.EpisodeObservable;

import episodes.EpisodeList;

import helpers.EpisodeListHelper;

import hosts.QualityLink;

import j4.t_2;
import java.util.ArrayList;
import java.util.List;

import lj.k_2;

import models.MediaHelper;

import org.jetbrains.annotations.NotNull;

import repository.HistoryRepository;
import repository.MediaRepository;

import resolver.AdManager;

import responses.GenreResponse;

import spinners.SeasonSpinnerAdapter;

import streaming.StreamResolver;

import streams.StreamSource;

import util.Constants;
import util.GridSpacingDecoration;
import util.ViewUtils;

/**
 * Player screen that picks a stream (movie, season or anime), resolves host links, offers
 * qualities and related titles by genre, and routes ad display through the configured ad network.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements PlayerCallback, PlayerListener, DialogInterface.OnDismissListener {

    public MaxInterstitialAd maxInterstitialAd;
    public ExoPlayer exoPlayer;
    public CountDownTimer countDownTimer;
    public MediaHelper currentMedia;
    public String currentSource;
    public StartAppAd startAppAd;
    public AdManager adManager;
    public StreamResolver streamResolver;
    public EpisodeListHelper playbackHelper;
    public PlayerControls playerControls;
    public PlayerStateManager adBannerHelper;
    public PlaybackListener playbackListener;
    public MediaDetailsRepository mediaDetailsRepository;
    public SessionStore sessionStore;
    public SharedPreferences.Editor preferencesEditor;
    public SeasonSpinnerAdapter seasonSpinnerAdapter;
    public MediaRepository mediaRepository;
    public HistoryRepository historyRepository;
    public EpisodeAdapter episodeAdapter;
    public SpecialsAdapter specialsAdapter;
    public SuggestionAdapter suggestionAdapter;
    public RelatedMediaAdapter relatedMediaAdapter;
    public MediaDetailsHelper mediaDetailsHelper;
    public RelatedAdapter relatedAdapter;
    public ChromecastHelper chromecastHelper;
    public RatingController ratingController;
    public DownloadController downloadController;
    public PlaybackController playbackController;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    public UIControllerView controllerView;
    public History watchHistory;
    public Resume resumeData;
    public String fromDownload;
    /**
     * Handed to every stream and related-media adapter so their item clicks come back to this
     * activity.
     */
    public PlayerListener playerListener = this;
    /**
     * Holds the selected genre id as a string; it is set each time a genre request succeeds.
     */
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    /******************** PagedList configurations *********************/
    public final t_2.d_2 highBufferParams = new t_2.d_2.a_2()
            .b(true)
            .d(6)
            .e(6)
            .c(6)
            .a();
    /**
     * Same builder as highBufferParams but with 4 instead of 6 in each setter; only the episode
     * factory uses it.
     */
    public final t_2.d_2 lowBufferParams = new t_2.d_2.a_2()
            .b(true)
            .d(4)
            .e(4)
            .c(4)
            .a();

    // Plays the chosen stream: embeds open in a web view, supported hosts are resolved first
    private void onStreamSelected(Media media, DialogInterface dialogInterface, int position) {
        // Three paths by flag: embed == 1 opens the link in EmbedActivity, supportedHosts == 1
        // resolves the link first, and anything else plays the raw link directly.
        if (media.getVideos().get(position).getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", media.getVideos().get(position).getLink());
            startActivity(intent);
        } else if (media.getVideos().get(position).getSupportedHosts() == 1) {
            adManager = new AdManager(this);
            // The hosts API key is applied only when it is non-null and non-empty; otherwise
            // AdManager keeps whatever key it had.
            if (settingsManager.getSettings().getHostsApiKey() != null && !settingsManager.getSettings().getHostsApiKey().isEmpty()) {
                adManager.setApiKey(settingsManager.getSettings().getHostsApiKey());
            }
            adManager.setUserAgent(Constants.USER_AGENT);
            // Listener and user agent are set before find() so they apply to this lookup.
            adManager.setListener(new AdManager.Listener() {
                @Override
                public void onResult(ArrayList<QualityLink> links, boolean multiple) {
                    // Several resolved links open a quality picker; a single result plays
                    // links.get(0) at once.
                    if (multiple) {
                        if (links != null) {
                            // qualities[i] mirrors links[i], so the picker's `which` index selects
                            // the matching URL.
                            CharSequence[] qualities = new CharSequence[links.size()];
                            for (int index = 0; index < links.size(); index++) {
                                qualities[index] = links.get(index).getQuality();
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            builder.setItems(qualities, (dialog, which) -> {
                                currentMedia = MediaHelper.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                                        media.getVideos().get(position).getServer(), "0", media.getTitle(), links.get(which).getUrl(), media.getPosterPath(),
                                        null, null, null, null, null, null, null, null, null, null,
                                        media.getVideos().get(position).getLang(), null, media.getGenreName(), media.getPremium(),
                                        getPlaybackInfo().getCategory(), getPlaybackInfo().getQualityLevel(),
                                        currentSource, null, media.getHls());
                                playMedia(currentMedia);
                            });
                            builder.show();
                        } else {
                            // A multi-link result with a null list only shows a toast; nothing
                            // plays.
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        currentMedia = MediaHelper.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                                media.getVideos().get(position).getServer(), "0", media.getTitle(), links.get(0).getUrl(), media.getPosterPath(),
                                null, null, null, null, null, null, null, null, null, null,
                                media.getVideos().get(position).getLang(), null, media.getGenreName(), media.getPremium(),
                                getPlaybackInfo().getCategory(), getPlaybackInfo().getQualityLevel(),
                                currentSource, null, media.getHls());
                        playMedia(currentMedia);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            });
            // Starts resolution of the raw link; playback begins from onResult, never from here.
            adManager.find(media.getVideos().get(position).getLink());
        } else {
            playMedia(currentMedia = MediaHelper.create(String.valueOf(media.getId()), String.valueOf(media.getTmdbId()),
                    media.getVideos().get(position).getServer(), "0", media.getTitle(),
                    media.getVideos().get(position).getLink(), media.getPosterPath(),
                    null, null, null, null, null, null, null, null, null, null,
                    media.getVideos().get(position).getLang(), null, media.getGenreName(), media.getPremium(),
                    getPlaybackInfo().getCategory(), getPlaybackInfo().getQualityLevel(), currentSource, null, media.getHls()));
        }
    }

    /**
     * Cancelling and nulling the timer together lets a later call skip the cancel; the same steps
     * repeat in the next two handlers.
     */
    private void hideSkipButton(View c) {
        binding.countdownLayout.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void hideNextButton(View c) {
        binding.countdownLayout.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void hideCountdownView(View c) {
        binding.countdownLayout.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void hideBanner(View c) {
        binding.bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPlaybackReady() {

        // Nothing stored under the key: close the app
        if (sharedPreferences.getString(preferenceKey, preferenceDefault).equals(preferenceDefault)) {
            // finishAffinity closes this activity and the ones below it in the task. A stored
            // value equal to the default counts as missing.
            finishAffinity();
        } else if (settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            loadOpenSubtitles();
        } else {
            binding.streamsLayout.setVisibility(View.VISIBLE);
            binding.closeStreamsButton.setOnClickListener(this::onCloseStreamsClick);
            // Media type "0" loads a movie, "1" a season, "anime" an anime season. Any other value
            // shows the empty streams layout and loads nothing.
            String value = this.getPlaybackInfo().getMediaType();
            if ("0".equals(value)) {
                mediaViewModel.loadMovie(getPlaybackInfo().getMovieId(), settingsManager.getSettings().getApiKey());
                // Each call registers another observer on movieDetails with this activity as
                // owner.
                mediaViewModel.movieDetails.observe(this, this::onMovieStreamsLoaded);

            } else if ("1".equals(value)) {
                mediaViewModel.loadSeason(getPlaybackInfo().getMediaId(), settingsManager.getSettings().getApiKey());
                //Observe season Details live data
                mediaViewModel.seasonDetails.observe(this, this::onSeasonLoaded);
            } else if ("anime".equals(value)) {
                mediaViewModel.loadAnime(getPlaybackInfo().getMediaId(), settingsManager.getSettings().getApiKey());
                //Observe season Details live data
                mediaViewModel.seasonDetails.observe(this, this::onAnimeSeasonLoaded);
            }
        }
    }

    public void setupPlaybackViews() {

        prepareRelatedLayout();
        hideControllerViews();
        binding.relatedButton.setOnClickListener(this::onRelatedButtonClick);
        binding.relatedLayout.setVisibility(View.VISIBLE);
        binding.closeRelatedButton.setOnClickListener(this::onCloseRelatedClick);
        // The genre list is handed to GenresCallback.
        mediaRepository.getGenres().v(ck.a_2.b()).o(kj.b_2.c()).d(new GenresCallback(this));

    }

    /**
     * Builds the stream list from the source's children, not from the source itself;
     * setupStreamGrid does the same.
     */
    private void setupStreamRecycler(StreamSource streamSource) {
        List<StreamSource> streams = streamSource.getSources();
        binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecyclerView.setHasFixedSize(true);
        downloadController = new DownloadController();
        downloadController.setStreams(streams, playerListener, settingsManager, this);
        binding.streamsRecyclerView.setAdapter(downloadController);
    }

    private void setupStreamGrid(StreamSource streamSource) {
        List<StreamSource> streams = streamSource.getSources();
        binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecyclerView.setHasFixedSize(true);
        downloadController = new DownloadController();
        downloadController.setStreams(streams, playerListener, settingsManager, this);
        binding.streamsRecyclerView.setAdapter(downloadController);
    }

    /**
     * Uses the media's own video list with PlaybackController; setupRelatedRecycler differs only
     * in using RatingController.
     */
    private void setupRelatedGrid(Media media) {
        binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecyclerView.setHasFixedSize(true);
        playbackController = new PlaybackController();
        playbackController.setStreams(media.getVideos(), playerListener, settingsManager, this);
        binding.streamsRecyclerView.setAdapter(playbackController);
    }

    private void setupRelatedRecycler(Media media) {
        binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecyclerView.setHasFixedSize(true);
        ratingController = new RatingController();
        ratingController.setStreams(media.getVideos(), playerListener, settingsManager, this);
        binding.streamsRecyclerView.setAdapter(ratingController);
    }

    private void seekToResume(Resume resume) {
        // A null resume does no seek at all. Any mismatch in media id or device id, or a missing
        // tmdb value, restarts from 0.
        if (resume != null) {
            if (resume.getTmdb() != null) {
                if (resume.getTmdb().equals(getPlaybackInfo().getMediaId()) && (ViewUtils.getDeviceId(this).equals(resume.getDeviceId()))) {
                    // Negative stored positions are clamped to 0. intValue() keeps only the int
                    // part of the stored number.
                    if (resume.getResumePosition().intValue() < 0) {
                        player.seekTo(0);
                    } else {
                        player.seekTo(resume.getResumePosition().intValue());
                    }
                } else {
                    player.seekTo(0);
                }
            } else {
                player.seekTo(0);
            }
        }

    }


    /******************** Handle movies stream chooser BottomSheet dialog *********************/

    private void onMediaTypeClick(View view) {
        showMediaTypes();
        // hide() keeps the dialog instance; the field is cleared only when it is dismissed,
        // through clearBottomSheetDialog.
        bottomSheetDialog.hide();
    }

    private void onEpisodesClick(View view) {
        openEpisodes();
        bottomSheetDialog.hide();
    }


    private void onSaveClick(View view) {
        saveMedia();
        bottomSheetDialog.hide();
    }


    private void onRetryClick(View view) {
        retryPlayback();
        bottomSheetDialog.hide();
    }

    private void onSettingsClick(View v) {
        getPlaybackInfo().showSettings();
        bottomSheetDialog.hide();
    }

    private void clearBottomSheetDialog(DialogInterface dialog) {
        bottomSheetDialog = null;
    }

    private void hideGenreProgress(View c) {
        binding.genreProgressLayout.setVisibility(View.GONE);
    }


    private void clickGenreButton(View c) {
        binding.genreSpinner.performClick();
    }

    private void setupGenreSpinner(GenresByID r) {

        List<Genre> list = r.getGenres();

        // An empty genre list leaves the spinner without items and without a selection listener.
        if (!list.isEmpty()) {
            binding.genreSpinner.setItem(list);
            binding.genreSpinner.setSelection(0);
            binding.genreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Every selection fires a new genre media request; earlier requests are not
                    // cancelled here.
                    Genre item = (Genre) parent.getItemAtPosition(position);
                    int id_genre = item.getId();
                    String name = item.getName();
                    binding.genreNameText.setText(name);

                    mediaRepository.getGenreMedia(id_genre, settingsManager.getSettings().getApiKey()).v(ck.a_2.b()).o(kj.b_2.c()).d(new k_2<GenreResponse>() {

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void c(@NotNull GenreResponse a_) {

                            // A new adapter is created per successful response, so any list shown
                            // before is replaced once the observer fires.
                            relatedAdapter = new RelatedAdapter(EasyPlexMainPlayer.this, playerListener, accountManager, settingsManager, sessionStore, sharedPreferences);
                            // Publishes the genre id as the query before getPagedMedia is
                            // observed.
                            queryLiveData.setValue(String.valueOf(id_genre));

                            // Adds another observer on each genre selection, owned by this
                            // activity.
                            getPagedMedia().observe(EasyPlexMainPlayer.this, media -> {

                                if (media != null) {
                                    binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(EasyPlexMainPlayer.this, LinearLayoutManager.HORIZONTAL, false));
                                    binding.relatedRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(EasyPlexMainPlayer.this, 0), true));
                                    relatedAdapter.submitList(media);

                                }
                                // The adapter is attached even when the paged list is null, which
                                // leaves the row empty.
                                binding.relatedRecyclerView.setAdapter(relatedAdapter);

                            });
                        }

                        // A failed genre request is ignored: the current related list and genre
                        // name stay as they were.
                        @Override
                        public void a(@NotNull Throwable e) {

                        }

                        @Override
                        public void b(@NotNull mj.c_2 c_) {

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

    /**
     * Opens settings, then dismisses the dialog; openSettingsFromDialog does exactly the same.
     */
    private void openSettingsAndDismiss(Dialog dialog, View view) {
        Intent intent = new Intent(this, SettingsActivity.class);
        EasyPlexMainPlayer.this.startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Signature matches a (dialog, view) click handler; the view is not used. dismissDialogQuietly
     * behaves identically.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }


    private void onAdChoice(Media media, Dialog dialog, View view) {

        // The provider name is compared with string resources, so it must match those values
        // exactly.
        String provider = settingsManager.getSettings().getAdNetwork();

        if (getString(R.string.unityads).equals(provider)) {
            showUnityAdsMovie(media);

        } else if (getString(R.string.applovin).equals(provider)) {
            showAppLovinAdsMovie(media);

        } else if (getString(R.string.vungle).equals(provider)) {
            showVungleAdsMovie(media);

        } else if (getString(R.string.ironsource).equals(provider)) {
            showIronSourceAdsMovie(media);

        } else if (getString(R.string.appnext).equals(provider)) {
            showAppNextAdsMovie(media);

        } else if (getString(R.string.startapp).equals(provider)) {
            showStartAppAdsMovie(media);

        } else if (getString(R.string.admob).equals(provider)) {
            showAdMobAdsMovie(media);

        } else if (getString(R.string.appodeal).equals(provider)) {
            showAppodealAdsMovie(media);

        } else if (getString(R.string.facebook).equals(provider)) {
            showFacebookAdsMovie(media);

        }

        // Runs for every provider, including unmatched ones, which dismiss without showing an ad.
        dialog.dismiss();

    }

    private void onEpisodeAdChoice(EpisodeList episodeList, int position, Dialog dialog, View view) {

        // The Facebook provider is not matched here, so it falls through to the dismiss like an
        // unknown value.
        String provider = settingsManager.getSettings().getAdNetwork();

        if (getString(R.string.unityads).equals(provider)) {
            showUnityAdsEpisode(episodeList, position);

        } else if (getString(R.string.applovin).equals(provider)) {
            showAppLovinAdsEpisode(episodeList, position);

        } else if (getString(R.string.vungle).equals(provider)) {
            showVungleAdsEpisode(episodeList, position);

        } else if (getString(R.string.ironsource).equals(provider)) {
            showIronSourceAdsEpisode(episodeList, position);

        } else if (getString(R.string.appnext).equals(provider)) {
            showAppNextAdsEpisode(episodeList, position);

        } else if (getString(R.string.startapp).equals(provider)) {
            showStartAppAdsEpisode(episodeList, position);

        } else if (getString(R.string.admob).equals(provider)) {
            showAdMobAdsEpisode(episodeList, position);

        } else if (getString(R.string.appodeal).equals(provider)) {
            showAppodealAdsEpisode(episodeList, position);

        }


        dialog.dismiss();

    }

    private void openSettingsFromDialog(Dialog dialog, View view) {
        Intent intent = new Intent(this, SettingsActivity.class);
        EasyPlexMainPlayer.this.startActivity(intent);
        dialog.dismiss();
    }

    public static void dismissDialogQuietly(Dialog dialog, View view) {
        dialog.dismiss();
    }


    private LiveData createMediaLiveData(String genreId) {
        MediaObservable mediaDataFactory = mediaRepository.getMediaFactory(genreId);
        // Media, list and stream factories share highBufferParams; only episodes use
        // lowBufferParams.
        return new j4.l_2<>(mediaDataFactory, highBufferParams).a();
    }

    private LiveData createListLiveData(String genreId) {
        ListObservable mediaDataFactory = mediaRepository.getListFactory(genreId);
        return new j4.l_2<>(mediaDataFactory, highBufferParams).a();
    }

    private LiveData createStreamLiveData(String streamSlug) {
        StreamObservable mediaDataFactory = mediaRepository.getStreamFactory(streamSlug);
        return new j4.l_2<>(mediaDataFactory, highBufferParams).a();
    }

    private LiveData createEpisodeLiveData(String episodeSlug) {
        EpisodeObservable mediaDataFactory = mediaRepository.getEpisodeFactory(episodeSlug);
        return new j4.l_2<>(mediaDataFactory, lowBufferParams).a();
    }

}
