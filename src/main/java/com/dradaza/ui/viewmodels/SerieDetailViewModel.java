/*
 * Keeps the MediaRepository and SettingsManager passed to its constructor for the series details
 * screen, in two final fields; it defines no methods beyond that.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import manager.SettingsManager;
import repository.MediaRepository;

/**
 * The series details screen's view model.
 */
public class SerieDetailViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final SettingsManager settingsManager;

    public SerieDetailViewModel(MediaRepository mediaRepository, SettingsManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }
}
