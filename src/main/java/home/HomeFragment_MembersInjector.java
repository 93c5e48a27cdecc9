/*
 * Assigns the values the graph provides to HomeFragment's public fields, one static method per
 * field. Each method writes one field and does nothing else, so the order of the calls does not
 * matter. Every call overwrites what the field held before.
 */
package home;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.StatusManager;
import manager.TokenManager;
import repository.AnimeRepository;
import repository.AuthRepository;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link HomeFragment}, in the shape Dagger generates.
 */
public final class HomeFragment_MembersInjector {

    /**
     * A plain assignment with no null check: passing null leaves the field null.
     */
    public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The preferences and the editor below arrive through separate calls and are stored
     * separately.
     */
    public static void injectSharedPreferences(HomeFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectMediaRepository(HomeFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    /**
     * Each repository has its own typed setter, so a value of the wrong type cannot be passed
     * here.
     */
    public static void injectAnimeRepository(HomeFragment instance, AnimeRepository animeRepository) {
        instance.animeRepository = animeRepository;
    }

    public static void injectSettingsRepository(HomeFragment instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectAuthRepository(HomeFragment instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    /**
     * Nothing checks that this editor belongs to the preferences passed to
     * injectSharedPreferences.
     */
    public static void injectSharedPreferencesEditor(HomeFragment instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectSettingsManager(HomeFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectTokenManager(HomeFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectAdsManager(HomeFragment instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    /**
     * The String setters accept any string, so a swapped argument such as the package passed as
     * the name still compiles.
     */
    public static void injectAppName(HomeFragment instance, String appName) {
        instance.appName = appName;
    }

    /**
     * The package string is stored exactly as given.
     */
    public static void injectAppPackage(HomeFragment instance, String appPackage) {
        instance.appPackage = appPackage;
    }

    public static void injectAuthManager(HomeFragment instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectStatusManager(HomeFragment instance, StatusManager statusManager) {
        instance.statusManager = statusManager;
    }

    /**
     * The server, mirror, stream and embed setters fill the first set of URL fields.
     */
    public static void injectServerUrl(HomeFragment instance, String serverUrl) {
        instance.serverUrl = serverUrl;
    }

    public static void injectMirrorUrl(HomeFragment instance, String mirrorUrl) {
        instance.mirrorUrl = mirrorUrl;
    }

    /**
     * The value is stored as passed, with no format check.
     */
    public static void injectStreamUrl(HomeFragment instance, String streamUrl) {
        instance.streamUrl = streamUrl;
    }

    public static void injectEmbedUrl(HomeFragment instance, String embedUrl) {
        instance.embedUrl = embedUrl;
    }

    /**
     * The episode setters fill a second set of four fields, kept apart from the first only by the
     * method called.
     */
    public static void injectEpisodeServerUrl(HomeFragment instance, String episodeServerUrl) {
        instance.episodeServerUrl = episodeServerUrl;
    }

    public static void injectEpisodeMirrorUrl(HomeFragment instance, String episodeMirrorUrl) {
        instance.episodeMirrorUrl = episodeMirrorUrl;
    }

    /**
     * The same plain assignment as the other setters.
     */
    public static void injectEpisodeStreamUrl(HomeFragment instance, String episodeStreamUrl) {
        instance.episodeStreamUrl = episodeStreamUrl;
    }

    /**
     * The last setter writes episodeEmbedUrl and touches no other field.
     */
    public static void injectEpisodeEmbedUrl(HomeFragment instance, String episodeEmbedUrl) {
        instance.episodeEmbedUrl = episodeEmbedUrl;
    }
}
