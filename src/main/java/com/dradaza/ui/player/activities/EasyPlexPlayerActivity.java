package com.dradaza.ui.player.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dradaza.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import ads.AdsLoader;
import cast.CastManager;
import controller.ControllerListener;
import controller.PlaybackController;
import controller.PlayerCallback;
import databinding.ActivityPlayerBinding;
import de.MediaHelper;
import history.WatchHistory;
import manager.SettingsManager;
import manager.StatusManager;
import manager.TokenManager;
import playback.PlaybackManager;
import playback.PlaybackState;
import quality.QualitySelector;
import repository.AnimeRepository;
import repository.MediaRepository;
import subtitles.SubtitleLoader;
import subtitles.SubtitleParser;
import tracks.AudioTracks;
import tracks.TextTracks;
import tracks.TrackList;
import util.Constants;

/**
 * Base of the player screens: inflates the player layout, sets up ExoPlayer in its container and
 * plays the media the intent brings (a {@link MediaHelper} under {@link #EXTRA_MEDIA}). Player
 * events go to the subclass as {@link PlayerCallback} calls; the on-screen controller that
 * {@link #createControllerView()} builds reports to the media model, which hands its calls on to
 * this screen as {@link ControllerListener} calls.
 */
public abstract class EasyPlexPlayerActivity extends AppCompatActivity implements PlayerCallback, ControllerListener {

    /**
     * Intent extra holding the {@link MediaHelper} to play.
     */
    public static final String EXTRA_MEDIA = "easyplex_media_key";

    public PlaybackController playbackController;

    public PlaybackManager playbackManager;

    public AudioTracks audioTracks;

    public TextTracks textTracks;

    public SubtitleLoader subtitleLoader;

    public SubtitleParser subtitleParser;

    public AdsLoader adsLoader;

    public PlaybackState playbackState;

    public CastManager castManager;

    public QualitySelector qualitySelector;

    public SettingsManager settingsManager;

    public StatusManager statusManager;

    public TokenManager tokenManager;

    public android.content.SharedPreferences.Editor sharedPreferencesEditor;

    public WatchHistory playerWatchHistory;

    public MediaRepository mediaRepository;

    public AnimeRepository animeRepository;

    public ActivityPlayerBinding binding;

    public ExoPlayer mediaPlayer;

    public DefaultTrackSelector trackSelector;

    /**
     * The IMA loader of the ad tag being played, if any; released by the subclass.
     */
    public ImaAdsLoader imaAdsLoader;

    /**
     * The media the intent brought; an empty model when it brought none.
     */
    public MediaHelper mediaModel;

    /**
     * Handed to the media model with the controller state.
     */
    public Object playerData;

    /**
     * The stream mode; "1" turns autoplay off.
     */
    public String streamMode;

    public boolean animeEnabled;

    public boolean behindLiveWindow;

    /**
     * The title (media and episode id, its item's media id) whose first READY has been handled.
     */
    private String loadedTitle;

    /**
     * While playing, hands the position to {@link #onProgress} once a second.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying() && !isFinishing()) {
                onProgress(getPlayerController(), mediaPlayer.getCurrentPosition(), Math.max(0, mediaPlayer.getDuration()));
                binding.getRoot().postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaModel = (MediaHelper) getIntent().getSerializableExtra(EXTRA_MEDIA);
        if (mediaModel == null) {
            mediaModel = new MediaHelper();
        }
        trackSelector = new DefaultTrackSelector(this);
        // The stream's own user agent and header (its Referer), set from its source, go with its requests.
        DefaultHttpDataSource.Factory streamRequests = new DefaultHttpDataSource.Factory().setUserAgent(Constants.userAgent);
        if (Constants.header != null) {
            streamRequests.setDefaultRequestProperties(Collections.singletonMap("Referer", Constants.header));
        }
        // The settings screen's player choices: extension renderers (software ones preferred), aspect ratio, subtitle style.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int extensionMode = preferences.getBoolean("enable_software_extentions", false) ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : preferences.getBoolean("enable_extentions", false) ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        mediaPlayer = new ExoPlayer.Builder(this, new DefaultRenderersFactory(this).setExtensionRendererMode(extensionMode)).setTrackSelector(trackSelector)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, streamRequests)))
                .build();
        StyledPlayerView playerView = new StyledPlayerView(this);
        playerView.setPlayer(mediaPlayer);
        // The ratios in the order the settings screen offers them: default, 4:3, 16:9, full screen, zoom.
        int ratio = Arrays.asList(getString(R.string.player_default), getString(R.string.player_43), getString(R.string.player_169),
                getString(R.string.player_fullscreen), getString(R.string.player_room)).indexOf(preferences.getString("player_aspect_ratio", "default"));
        playerView.setResizeMode(new int[]{AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT, AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM}[Math.max(0, ratio)]);
        // Sizes are stored as "16f", backgrounds as colour names ("Transparent", "Black", "Grey", ...).
        playerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(preferences.getString("subs_size", "16f")));
        String background = preferences.getString("subs_background", "Transparent");
        playerView.getSubtitleView().setStyle(new CaptionStyleCompat(Color.WHITE,
                background.equals("Transparent") ? Color.TRANSPARENT : Color.parseColor(background.toLowerCase(Locale.ROOT)),
                Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, null));
        binding.playerContainer.addView(playerView);
        streamMode = String.valueOf(mediaModel.getMode());
        mediaModel.setControllerListener(this);
        View controller = createControllerView();
        if (controller != null) {
            binding.containerLayout.addView(controller);
            // The controller shows and hides with the player's own controls.
            playerView.setControllerVisibilityListener((StyledPlayerView.ControllerVisibilityListener) controller::setVisibility);
        }
        mediaPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    // A title's item rebuilt (its subtitle attached) is the same title: its first READY was handled.
                    String title = mediaPlayer.getCurrentMediaItem().mediaId;
                    if (!title.equals(loadedTitle) && !isFinishing()) {
                        loadedTitle = title;
                        hideProgressView(true);
                        hideStatusView(true);
                        onPlayerPrepared();
                        onMediaLoaded();
                    }
                    onPlayerReady();
                } else if (state == Player.STATE_ENDED) {
                    onPlaybackCompleted();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                onPlayToggle(getPlayerController(), isPlaying);
                binding.getRoot().removeCallbacks(progressTicker);
                progressTicker.run();
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    onSeek(getPlayerController(), oldPosition.positionMs, newPosition.positionMs);
                }
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                TrackList trackList = new TrackList();
                trackList.getItems().add(getPlayerController());
                onTracksLoaded(trackList);
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                showTitle(getPlayerController().getMediaName());
                onSourceChanged(getPlayerController().getMediaType());
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                if (!timeline.isEmpty()) {
                    onMediaStateChanged(getPlayerController(), mediaPlayer.isCurrentMediaItemLive());
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Fallen behind the live window: start again at the live edge.
                if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                    onBehindLiveWindow(true);
                    mediaPlayer.seekToDefaultPosition();
                    mediaPlayer.prepare();
                }
            }
        });
    }

    /**
     * The media being played: the one the intent brought until another one replaces it.
     */
    public abstract MediaHelper getPlayerController();

    /**
     * Puts the media's stream (and its subtitle, when it has one) on the player: the one place a
     * title's media item is built, named by the title's media and episode id. A title's item is set
     * once; the same item again keeps playing where it is. The stream resolver prepares it.
     */
    public void setupStream(MediaHelper media) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(media.getVideoUrl()).setMediaId(media.getMediaId() + "/" + media.getEpisodeId());
        // Callers hand String.valueOf(null), "null", for no subtitle.
        if (media.getSubtitleUri() != null && !media.getSubtitleUri().isEmpty() && !media.getSubtitleUri().equals("null")) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(media.getSubtitleUri()))
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setLanguage(media.getSubtitleLanguage())
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        MediaItem mediaItem = item.build();
        if (!mediaItem.equals(mediaPlayer.getCurrentMediaItem())) {
            mediaPlayer.setMediaItem(mediaItem);
        }
    }

    /**
     * Called each time the player becomes ready to play.
     */
    public void onPlayerReady() {
    }

    /**
     * Called once a title is loaded: at its first READY.
     */
    public void onPlayerPrepared() {
    }

    /**
     * Coming back goes on playing where the title was; leaving pauses it, a pause as the user's.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFinishing()) {
            mediaPlayer.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // A buffering player is already not playing, so its pause brings no playing change: it is handed on here.
            boolean playing = mediaPlayer.isPlaying();
            mediaPlayer.pause();
            if (!playing) {
                onPlayToggle(getPlayerController(), false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            onPlayerRelease();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
