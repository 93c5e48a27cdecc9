/*
 * Keeps three collaborators for the upcoming titles screen in final fields: the MediaRepository,
 * the SettingsManager and an ApiService held as upcomingApi. It defines no methods beyond the
 * constructor.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import api.ApiService;
import manager.SettingsManager;
import repository.MediaRepository;

/**
 * The upcoming titles screen's view model.
 */
public class UpcomingViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final SettingsManager settingsManager;
    private final ApiService upcomingApi;

    public UpcomingViewModel(MediaRepository mediaRepository, SettingsManager settingsManager, ApiService upcomingApi) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.upcomingApi = upcomingApi;
    }
}
