/*
 * Static setters that put each of EasyPlexPlayerActivity's injected dependencies, from playback
 * and track handling to the repositories, into its field. Each setter is a single assignment with
 * no checks, and none reads another field, so the injector may call them in any order. A repeated
 * call replaces the earlier value.
 */
package player;

import android.content.SharedPreferences;

import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;

import ads.AdsLoader;
import cast.CastManager;
import controller.PlaybackController;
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

/**
 * Sets the fields DaggerAppComponent injects into {@link EasyPlexPlayerActivity}, in the shape Dagger generates.
 */
public final class EasyPlexPlayerActivity_MembersInjector {

    /**
     * Stored as given; nothing here starts or configures the controller.
     */
    public static void injectPlaybackController(EasyPlexPlayerActivity instance, PlaybackController playbackController) {
        instance.playbackController = playbackController;
    }

    public static void injectPlaybackManager(EasyPlexPlayerActivity instance, PlaybackManager playbackManager) {
        instance.playbackManager = playbackManager;
    }

    public static void injectAudioTracks(EasyPlexPlayerActivity instance, AudioTracks audioTracks) {
        instance.audioTracks = audioTracks;
    }

    public static void injectTextTracks(EasyPlexPlayerActivity instance, TextTracks textTracks) {
        instance.textTracks = textTracks;
    }

    public static void injectSubtitleLoader(EasyPlexPlayerActivity instance, SubtitleLoader subtitleLoader) {
        instance.subtitleLoader = subtitleLoader;
    }

    public static void injectSubtitleParser(EasyPlexPlayerActivity instance, SubtitleParser subtitleParser) {
        instance.subtitleParser = subtitleParser;
    }

    public static void injectAdsLoader(EasyPlexPlayerActivity instance, AdsLoader adsLoader) {
        instance.adsLoader = adsLoader;
    }

    public static void injectPlaybackState(EasyPlexPlayerActivity instance, PlaybackState playbackState) {
        instance.playbackState = playbackState;
    }

    public static void injectCastManager(EasyPlexPlayerActivity instance, CastManager castManager) {
        instance.castManager = castManager;
    }

    public static void injectQualitySelector(EasyPlexPlayerActivity instance, QualitySelector qualitySelector) {
        instance.qualitySelector = qualitySelector;
    }

    public static void injectSettingsManager(EasyPlexPlayerActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectStatusManager(EasyPlexPlayerActivity instance, StatusManager statusManager) {
        instance.statusManager = statusManager;
    }

    public static void injectTokenManager(EasyPlexPlayerActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    /**
     * Receives a SharedPreferences.Editor rather than the preferences themselves, so writes made
     * through it take effect only once apply or commit is called on it.
     */
    public static void injectSharedPreferencesEditor(EasyPlexPlayerActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    /**
     * This is the one setter whose target field name differs from the setter's own: the
     * WatchHistory goes into playerWatchHistory, not watchHistory.
     */
    public static void injectWatchHistory(EasyPlexPlayerActivity instance, WatchHistory watchHistory) {
        instance.playerWatchHistory = watchHistory;
    }

    /**
     * The activity gets MediaRepository and AnimeRepository as separate fields, each set by its
     * own call, even though both can fetch an anime by id.
     */
    public static void injectMediaRepository(EasyPlexPlayerActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectAnimeRepository(EasyPlexPlayerActivity instance, AnimeRepository animeRepository) {
        instance.animeRepository = animeRepository;
    }
}
