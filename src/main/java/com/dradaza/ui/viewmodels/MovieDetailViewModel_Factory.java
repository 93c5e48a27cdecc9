/*
 * Dagger-style factory for MovieDetailViewModel. It stores providers for the media repository and
 * the settings manager, resolves them when get is called and constructs the view model through
 * newInstance.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Builds a MovieDetailViewModel from its providers, in the shape Dagger generates.
 */
public final class MovieDetailViewModel_Factory implements Factory<MovieDetailViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public MovieDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public MovieDetailViewModel get() {
        // Every call re-resolves both providers and yields a new view model instance.
        return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get());
    }

    public static MovieDetailViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        // Equivalent to the constructor; it only keeps the providers.
        return new MovieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
    }

    /**
     * Builds the view model from values that are already resolved, in constructor order.
     */
    public static MovieDetailViewModel newInstance(MediaRepository mediaRepository, SettingsManager settingsManager) {
        return new MovieDetailViewModel(mediaRepository, settingsManager);
    }
}
