/*
 * Keeps the MediaRepository passed to its constructor for the live streaming genres screen; it
 * defines no other state or methods.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.MediaRepository;

/**
 * The live streaming genres screen's view model.
 */
public class StreamingGenresViewModel extends ViewModel {

    private final MediaRepository mediaRepository;

    public StreamingGenresViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }
}
