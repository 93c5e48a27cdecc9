/*
 * Static setters for the five injectable fields of StreamingTvSeriesDetailFragment, each assigning
 * its argument directly to the matching public field. They hold no state, can be called in any
 * order, and a repeated call overwrites the earlier value.
 */
package livetv;

import androidx.lifecycle.ViewModelProvider;

import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link StreamingTvSeriesDetailFragment}, in the shape Dagger generates.
 */
public final class StreamingTvSeriesDetailFragment_MembersInjector {

    /**
     * Assigns without checking, so a null argument leaves the field null.
     */
    public static void injectViewModelFactory(StreamingTvSeriesDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMediaRepository(StreamingTvSeriesDetailFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectSettingsManager(StreamingTvSeriesDetailFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAuthRepository(StreamingTvSeriesDetailFragment instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectTokenManager(StreamingTvSeriesDetailFragment instance, TokenManager tokenManager) {
        // The fragment's TokenManager field is set directly; it is not copied.
        instance.tokenManager = tokenManager;
    }
}
