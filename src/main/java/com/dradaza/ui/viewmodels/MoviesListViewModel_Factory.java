/*
 * Dagger-style factory for MoviesListViewModel. It wraps a single media repository provider,
 * resolves it on get and hands the value to newInstance.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import repository.MediaRepository;

/**
 * Builds a MoviesListViewModel from its providers, in the shape Dagger generates.
 */
public final class MoviesListViewModel_Factory implements Factory<MoviesListViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;

    public MoviesListViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    @Override
    public MoviesListViewModel get() {
        // The provider is resolved on each call, so each call returns a new view model.
        return newInstance(mediaRepositoryProvider.get());
    }

    /**
     * Keeps the provider without calling it.
     */
    public static MoviesListViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
        return new MoviesListViewModel_Factory(mediaRepositoryProvider);
    }

    public static MoviesListViewModel newInstance(MediaRepository mediaRepository) {
        return new MoviesListViewModel(mediaRepository);
    }
}
