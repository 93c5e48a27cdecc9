/*
 * Builds live streaming genres view models for Dagger from one MediaRepository provider. create
 * wraps the provider in a factory, and get asks the provider for a repository on every call and
 * passes it to newInstance. newInstance just calls the constructor, so each get returns a new view
 * model.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import repository.MediaRepository;

/**
 * Builds a StreamingGenresViewModel from its providers, in the shape Dagger generates.
 */
public final class StreamingGenresViewModel_Factory implements Factory<StreamingGenresViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;

    public StreamingGenresViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    @Override
    public StreamingGenresViewModel get() {
        return newInstance(mediaRepositoryProvider.get());
    }

    public static StreamingGenresViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
        return new StreamingGenresViewModel_Factory(mediaRepositoryProvider);
    }

    public static StreamingGenresViewModel newInstance(MediaRepository mediaRepository) {
        return new StreamingGenresViewModel(mediaRepository);
    }
}
