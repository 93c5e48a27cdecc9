/*
 * Builds settings view models for Dagger from three providers: settings repository, media
 * repository and settings manager. create wraps the providers, and get draws one value from each
 * and passes them to newInstance, which calls the constructor. newInstance also serves callers
 * that already hold the objects.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import manager.SettingsManager;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Builds a SettingsViewModel from its providers, in the shape Dagger generates.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {

    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public SettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider, Provider<SettingsManager> settingsManagerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public SettingsViewModel get() {
        // Argument order follows the SettingsViewModel constructor: settings repository, media
        // repository, then settings manager. All three parameter types differ, so a swap would not
        // compile. Each get call reads every provider again rather than caching a value here.
        return newInstance(settingsRepositoryProvider.get(), mediaRepositoryProvider.get(),
                settingsManagerProvider.get());
    }

    public static SettingsViewModel_Factory create(Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider, Provider<SettingsManager> settingsManagerProvider) {
        return new SettingsViewModel_Factory(settingsRepositoryProvider, mediaRepositoryProvider,
                settingsManagerProvider);
    }

    public static SettingsViewModel newInstance(SettingsRepository settingsRepository,
            MediaRepository mediaRepository, SettingsManager settingsManager) {
        return new SettingsViewModel(settingsRepository, mediaRepository, settingsManager);
    }
}
