/*
 * Assigns the graph's values to StreamingDetailFragment's public fields, one static method per
 * field. Each method only writes its own field, so the calls can come in any order, and a later
 * call overwrites an earlier value.
 */
package livetv;

import androidx.lifecycle.ViewModelProvider;

import manager.SettingsManager;
import manager.TokenManager;
import repository.AnimeRepository;
import repository.AuthRepository;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link StreamingDetailFragment}, in the shape Dagger generates.
 */
public final class StreamingDetailFragment_MembersInjector {

    /**
     * A plain assignment with no null check.
     */
    public static void injectViewModelFactory(StreamingDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Each repository type has its own setter, so the argument types keep the three repositories
     * from being mixed up.
     */
    public static void injectAnimeRepository(StreamingDetailFragment instance, AnimeRepository animeRepository) {
        instance.animeRepository = animeRepository;
    }

    public static void injectAuthRepository(StreamingDetailFragment instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    /**
     * The value is stored as passed.
     */
    public static void injectMediaRepository(StreamingDetailFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    /**
     * The manager setters work like the repository setters: one field each, with no checks.
     */
    public static void injectSettingsManager(StreamingDetailFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    /**
     * The last setter writes only tokenManager.
     */
    public static void injectTokenManager(StreamingDetailFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
