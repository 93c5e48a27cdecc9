/*
 * Dagger-style factory for PlayerViewModel. It keeps providers for the media and anime
 * repositories, resolves both on get and builds the view model through newInstance.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * Builds a PlayerViewModel from its providers, in the shape Dagger generates.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<AnimeRepository> animeRepositoryProvider;

    public PlayerViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<AnimeRepository> animeRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.animeRepositoryProvider = animeRepositoryProvider;
    }

    @Override
    public PlayerViewModel get() {
        // Both providers are queried on each call, giving a new PlayerViewModel every time;
        // sharing of the repositories depends on the providers.
        return newInstance(mediaRepositoryProvider.get(), animeRepositoryProvider.get());
    }

    public static PlayerViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<AnimeRepository> animeRepositoryProvider) {
        // Static counterpart of the constructor that stores the providers only.
        return new PlayerViewModel_Factory(mediaRepositoryProvider, animeRepositoryProvider);
    }

    /**
     * Builds the view model from resolved repositories, media first and anime second.
     */
    public static PlayerViewModel newInstance(MediaRepository mediaRepository, AnimeRepository animeRepository) {
        return new PlayerViewModel(mediaRepository, animeRepository);
    }
}
