/*
 * Dagger-style factory for CastersViewModel. It stores one provider for each constructor argument,
 * and on get it draws from them and hands the values to newInstance.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Factory;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Builds a CastersViewModel from its providers, in the shape Dagger generates.
 */
public final class CastersViewModel_Factory implements Factory<CastersViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<ApiService> apiProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public CastersViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<ApiService> apiProvider, Provider<SettingsManager> settingsManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.apiProvider = apiProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public CastersViewModel get() {
        // All three providers are queried on every call, so each call yields a new view model;
        // sharing of dependencies is decided by the providers.
        return newInstance(mediaRepositoryProvider.get(), apiProvider.get(), settingsManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor; it only stores the providers.
     */
    public static CastersViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<ApiService> apiProvider, Provider<SettingsManager> settingsManagerProvider) {
        return new CastersViewModel_Factory(mediaRepositoryProvider, apiProvider, settingsManagerProvider);
    }

    /**
     * Direct construction from already resolved values, in constructor order.
     */
    public static CastersViewModel newInstance(MediaRepository mediaRepository, ApiService api,
            SettingsManager settingsManager) {
        return new CastersViewModel(mediaRepository, api, settingsManager);
    }
}
