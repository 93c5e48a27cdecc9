/*
 * View model that holds a media repository, an API service and a settings manager, fixed at
 * construction; it defines no operations of its own.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import api.ApiService;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * The genres screens' view model.
 */
public class GenresViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final ApiService api;
    private final SettingsManager settingsManager;

    public GenresViewModel(MediaRepository mediaRepository, ApiService api, SettingsManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.api = api;
        this.settingsManager = settingsManager;
    }
}
