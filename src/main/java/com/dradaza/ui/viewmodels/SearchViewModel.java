/*
 * Keeps the MediaRepository passed to its constructor for the search screen; it adds no other
 * state or methods.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.MediaRepository;

/**
 * The search screen's view model.
 */
public class SearchViewModel extends ViewModel {

    private final MediaRepository mediaRepository;

    public SearchViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }
}
