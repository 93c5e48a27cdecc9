/*
 * Builds live streaming details view models for Dagger from a MediaRepository provider and a
 * SettingsManager provider. create only stores the providers, and get reads both and passes them
 * to newInstance. newInstance is a plain constructor call and can be used directly when the two
 * objects are already at hand.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Builds a StreamingDetailViewModel from its providers, in the shape Dagger generates.
 */
public final class StreamingDetailViewModel_Factory implements Factory<StreamingDetailViewModel> {

    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public StreamingDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public StreamingDetailViewModel get() {
        // Both providers are read again on each call, so every get returns a newly constructed
        // view model holding whatever instances the providers give.
        return newInstance(mediaRepositoryProvider.get(), settingsManagerProvider.get());
    }

    public static StreamingDetailViewModel_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        return new StreamingDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider);
    }

    public static StreamingDetailViewModel newInstance(MediaRepository mediaRepository,
            SettingsManager settingsManager) {
        return new StreamingDetailViewModel(mediaRepository, settingsManager);
    }
}
