/*
 * View model that holds a media repository and a settings manager, both set once in the
 * constructor; it exposes no operations.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import manager.SettingsManager;
import repository.MediaRepository;

/**
 * The movie details screen's view model.
 */
public class MovieDetailViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final SettingsManager settingsManager;

    public MovieDetailViewModel(MediaRepository mediaRepository, SettingsManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }
}
