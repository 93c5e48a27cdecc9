/*
 * Dagger-style factory that keeps one provider for each AnimeViewModel constructor argument and
 * builds a view model from them on demand. create wraps providers in a factory, get pulls a value
 * from each provider, and newInstance does the actual construction from plain values.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import manager.SettingsManager;
import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * Builds an AnimeViewModel from its providers, in the shape Dagger generates.
 */
public final class AnimeViewModel_Factory implements Factory<AnimeViewModel> {

    private final Provider<AnimeRepository> animeRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public AnimeViewModel_Factory(Provider<AnimeRepository> animeRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider, Provider<SettingsManager> settingsManagerProvider) {
        this.animeRepositoryProvider = animeRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public AnimeViewModel get() {
        // Each get asks all three providers again and builds a fresh view model. Whether the
        // repositories and settings manager are shared between view models depends on how the
        // providers are scoped.
        return newInstance(animeRepositoryProvider.get(), mediaRepositoryProvider.get(), settingsManagerProvider.get());
    }

    /**
     * Equivalent to the constructor; no provider is queried until get is called.
     */
    public static AnimeViewModel_Factory create(Provider<AnimeRepository> animeRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider, Provider<SettingsManager> settingsManagerProvider) {
        return new AnimeViewModel_Factory(animeRepositoryProvider, mediaRepositoryProvider, settingsManagerProvider);
    }

    /**
     * Builds from ready values and bypasses the providers; the arguments are in the view model
     * constructor's order.
     */
    public static AnimeViewModel newInstance(AnimeRepository animeRepository, MediaRepository mediaRepository,
            SettingsManager settingsManager) {
        return new AnimeViewModel(animeRepository, mediaRepository, settingsManager);
    }
}
