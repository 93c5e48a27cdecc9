/*
 * Static setters for StreamingTvSeriesFragment, each writing one dependency into the matching
 * public field. There is no shared state and no required call order, and each call replaces
 * whatever the field held.
 */
package livetv;

import androidx.lifecycle.ViewModelProvider;

import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link StreamingTvSeriesFragment}, in the shape Dagger generates.
 */
public final class StreamingTvSeriesFragment_MembersInjector {

    /**
     * No null check: passing null leaves the field null.
     */
    public static void injectViewModelFactory(StreamingTvSeriesFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMediaRepository(StreamingTvSeriesFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectAuthRepository(StreamingTvSeriesFragment instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectTokenManager(StreamingTvSeriesFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectSettingsManager(StreamingTvSeriesFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
