/*
 * Builds search view models for Dagger. create wraps a MediaRepository provider, and each get call
 * asks that provider for a repository and passes it to newInstance, which calls the constructor.
 * Callers that already hold a repository can call newInstance directly and skip the provider.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import repository.MediaRepository;

/**
 * Builds a SearchViewModel from its providers, in the shape Dagger generates.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;

    public SearchViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    @Override
    public SearchViewModel get() {
        return newInstance(mediaRepositoryProvider.get());
    }

    public static SearchViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
        return new SearchViewModel_Factory(mediaRepositoryProvider);
    }

    public static SearchViewModel newInstance(MediaRepository mediaRepository) {
        return new SearchViewModel(mediaRepository);
    }
}
