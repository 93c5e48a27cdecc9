package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.MediaRepository;

/**
 * The user's lists (favorites, history) view model.
 */
public class MoviesListViewModel extends ViewModel {

    private final MediaRepository mediaRepository;

    public MoviesListViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }
}
