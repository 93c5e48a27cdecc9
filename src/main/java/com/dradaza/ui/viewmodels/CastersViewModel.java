/*
 * View model that holds a media repository, an API service and a settings manager, each set once
 * in the constructor; it exposes no methods of its own.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import api.ApiService;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * The cast members screens' view model.
 */
public class CastersViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final ApiService api;
    private final SettingsManager settingsManager;

    public CastersViewModel(MediaRepository mediaRepository, ApiService api, SettingsManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.api = api;
        this.settingsManager = settingsManager;
    }
}
