/*
 * View model that keeps a media repository and a settings manager given at construction; it has no
 * methods beyond the constructor.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import manager.SettingsManager;
import repository.MediaRepository;

/**
 * The home screen's view model.
 */
public class HomeViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final SettingsManager settingsManager;

    public HomeViewModel(MediaRepository mediaRepository, SettingsManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }
}
