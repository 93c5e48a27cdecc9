/*
 * Builds series details view models for Dagger from two providers, one for the MediaRepository and
 * one for the SettingsManager. get asks both providers, in that order, and hands the results to
 * newInstance, which calls the constructor; create only wraps the providers.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Builds a SerieDetailViewModel from its providers, in the shape Dagger generates.
 */
public final class SerieDetailViewModel_Factory implements Factory<SerieDetailViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public SerieDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public SerieDetailViewModel get() {
        // Each call asks both providers again, so whether two view models share a repository or
        // settings manager depends on what those providers return.
        return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get());
    }

    public static SerieDetailViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        return new SerieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
    }

    public static SerieDetailViewModel newInstance(MediaRepository mediaRepository, SettingsManager settingsManager) {
        return new SerieDetailViewModel(mediaRepository, settingsManager);
    }
}
