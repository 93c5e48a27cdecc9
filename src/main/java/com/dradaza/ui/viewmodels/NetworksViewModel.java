/*
 * View model that only holds the media repository passed to its constructor.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.MediaRepository;

/**
 * The networks screen's view model.
 */
public class NetworksViewModel extends ViewModel {

    private final MediaRepository mediaRepository;

    public NetworksViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }
}
