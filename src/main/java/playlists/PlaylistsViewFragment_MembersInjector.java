/*
 * Static setters, one for each of PlaylistsViewFragment's seven public fields. Each is a single
 * assignment with no checks, so a null argument leaves the field null and a second call replaces
 * the first.
 */
package playlists;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link PlaylistsViewFragment}, in the shape Dagger generates.
 */
public final class PlaylistsViewFragment_MembersInjector {

    public static void injectTokenManager(PlaylistsViewFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    /**
     * Takes the SharedPreferences object itself, while the player and register screens receive
     * only an Editor.
     */
    public static void injectSharedPreferences(PlaylistsViewFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectAuthManager(PlaylistsViewFragment instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectSettingsManager(PlaylistsViewFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    /**
     * MediaRepository and AnimeRepository are separate fields, each set by its own call.
     */
    public static void injectMediaRepository(PlaylistsViewFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectAnimeRepository(PlaylistsViewFragment instance, AnimeRepository animeRepository) {
        instance.animeRepository = animeRepository;
    }

    /**
     * The factory is only stored for later ViewModel creation; nothing is built here.
     */
    public static void injectViewModelFactory(PlaylistsViewFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
