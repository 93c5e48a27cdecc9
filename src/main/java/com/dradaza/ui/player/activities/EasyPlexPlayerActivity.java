package com.dradaza.ui.player.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;

import ads.AdsLoader;
import cast.CastManager;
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
import util.Constants;

/**
 * Base of the player screens: inflates the player layout, sets up ExoPlayer in its container and
 * plays the media the intent brings (a {@link MediaHelper} under {@link #EXTRA_MEDIA}). Player
 * events go to the subclass as {@link PlayerCallback} calls.
 */
public abstract class EasyPlexPlayerActivity extends AppCompatActivity implements PlayerCallback {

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
        mediaPlayer = new ExoPlayer.Builder(this).setTrackSelector(trackSelector)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, streamRequests)))
                .build();
        StyledPlayerView playerView = new StyledPlayerView(this);
        playerView.setPlayer(mediaPlayer);
        binding.playerContainer.addView(playerView);
        mediaPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    onPlayerReady();
                } else if (state == Player.STATE_ENDED) {
                    onPlaybackCompleted();
                }
            }
        });
    }

    /**
     * The media being played: the one the intent brought until another one replaces it.
     */
    public abstract MediaHelper getPlayerController();

    /**
     * Puts the media's stream (and its subtitle, when it has one) on the player and prepares it.
     */
    public void setupStream(MediaHelper media) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(media.getVideoUrl());
        if (media.getSubtitleUri() != null) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(media.getSubtitleUri()))
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setLanguage(media.getSubtitleLanguage())
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        mediaPlayer.setMediaItem(item.build());
        mediaPlayer.prepare();
    }

    /**
     * Called each time the player becomes ready to play.
     */
    public void onPlayerReady() {
    }

    /**
     * Called once the first media is prepared.
     */
    public void onPlayerPrepared() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
