/*
 * Builds upcoming titles view models for Dagger from three providers: media repository, settings
 * manager and API service. create only stores them, and get draws one value from each and passes
 * the three to newInstance. newInstance calls the constructor directly for callers that already
 * hold the objects.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Factory;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Builds an UpcomingViewModel from its providers, in the shape Dagger generates.
 */
public final class UpcomingViewModel_Factory implements Factory<UpcomingViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<ApiService> upcomingApiProvider;

    public UpcomingViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider, Provider<ApiService> upcomingApiProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.upcomingApiProvider = upcomingApiProvider;
    }

    @Override
    public UpcomingViewModel get() {
        // Reads the three providers in constructor order (media repository, settings manager, then
        // API service) on every call. This factory keeps no instance, so repeated get calls
        // construct separate view models.
        return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get(), upcomingApiProvider.get());
    }

    public static UpcomingViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider, Provider<ApiService> upcomingApiProvider) {
        return new UpcomingViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider, upcomingApiProvider);
    }

    public static UpcomingViewModel newInstance(MediaRepository mediaRepository, SettingsManager settingsManager,
            ApiService upcomingApi) {
        return new UpcomingViewModel(mediaRepository, settingsManager, upcomingApi);
    }
}
