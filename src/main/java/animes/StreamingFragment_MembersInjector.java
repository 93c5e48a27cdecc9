/*
 * Assigns each of StreamingFragment's injectable dependencies with one static setter per field,
 * writing the argument straight into the public field of the given fragment; the setters are
 * independent and may be called in any order.
 */
package animes;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link StreamingFragment}, in the shape Dagger generates.
 */
public final class StreamingFragment_MembersInjector {

    /**
     * Like every setter here, it checks nothing, so a null argument leaves the field null.
     */
    public static void injectViewModelFactory(StreamingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectTokenManager(StreamingFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectMediaRepository(StreamingFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    /**
     * Replaces any SharedPreferences already in the field; calling it twice keeps only the last
     * value.
     */
    public static void injectSharedPreferences(StreamingFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectAuthManager(StreamingFragment instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectSettingsManager(StreamingFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
