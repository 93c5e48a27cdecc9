/*
 * Dagger-style factory for GenresViewModel. It keeps a provider for each constructor argument and
 * resolves them only when get is called, building the view model through newInstance.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Factory;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Builds a GenresViewModel from its providers, in the shape Dagger generates.
 */
public final class GenresViewModel_Factory implements Factory<GenresViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<ApiService> apiProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public GenresViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<ApiService> apiProvider, Provider<SettingsManager> settingsManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.apiProvider = apiProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public GenresViewModel get() {
        // A fresh view model results from each call, built from whatever the three providers
        // return at that moment.
        return newInstance(mediaRepositoryProvider.get(), apiProvider.get(), settingsManagerProvider.get());
    }

    /**
     * Static form of the constructor; the providers are stored, not called.
     */
    public static GenresViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<ApiService> apiProvider, Provider<SettingsManager> settingsManagerProvider) {
        return new GenresViewModel_Factory(mediaRepositoryProvider, apiProvider, settingsManagerProvider);
    }

    /**
     * Builds the view model straight from resolved values, in constructor order.
     */
    public static GenresViewModel newInstance(MediaRepository mediaRepository, ApiService api,
            SettingsManager settingsManager) {
        return new GenresViewModel(mediaRepository, api, settingsManager);
    }
}
