/*
 * Dagger-style factory for HomeViewModel. It holds one provider for each of the two constructor
 * arguments, resolves them on get and passes them to newInstance.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Builds a HomeViewModel from its providers, in the shape Dagger generates.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public HomeViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public HomeViewModel get() {
        // Both providers are asked again on each call, and the result is a new HomeViewModel every
        // time.
        return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get());
    }

    public static HomeViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        // Only stores the providers; resolution waits until get.
        return new HomeViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
    }

    /**
     * Constructs the view model from values that are already resolved.
     */
    public static HomeViewModel newInstance(MediaRepository mediaRepository, SettingsManager settingsManager) {
        return new HomeViewModel(mediaRepository, settingsManager);
    }
}
