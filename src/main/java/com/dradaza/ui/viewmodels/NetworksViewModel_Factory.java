/*
 * Dagger-style factory for NetworksViewModel. It holds one media repository provider and resolves
 * it each time get builds a view model.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import repository.MediaRepository;

/**
 * Builds a NetworksViewModel from its providers, in the shape Dagger generates.
 */
public final class NetworksViewModel_Factory implements Factory<NetworksViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;

    public NetworksViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    @Override
    public NetworksViewModel get() {
        // Every call produces a new NetworksViewModel from the provider's current value.
        return newInstance(mediaRepositoryProvider.get());
    }

    /**
     * Stores the provider; nothing is resolved until get.
     */
    public static NetworksViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
        return new NetworksViewModel_Factory(mediaRepositoryProvider);
    }

    public static NetworksViewModel newInstance(MediaRepository mediaRepository) {
        return new NetworksViewModel(mediaRepository);
    }
}
