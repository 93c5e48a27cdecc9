package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import manager.SettingsManager;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * The settings screen's view model.
 */
public class SettingsViewModel extends ViewModel {

    private final SettingsRepository settingsRepository;
    private final MediaRepository mediaRepository;
    private final SettingsManager settingsManager;

    public SettingsViewModel(SettingsRepository settingsRepository, MediaRepository mediaRepository,
            SettingsManager settingsManager) {
        this.settingsRepository = settingsRepository;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }
}
