/*
 * Keeps the MediaRepository and SettingsManager passed to its constructor for the live streaming
 * details screen, as two final fields; it defines no other methods or state.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import manager.SettingsManager;
import repository.MediaRepository;

/**
 * The live streaming details screen's view model.
 */
public class StreamingDetailViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final SettingsManager settingsManager;

    public StreamingDetailViewModel(MediaRepository mediaRepository, SettingsManager settingsManager) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }
}
