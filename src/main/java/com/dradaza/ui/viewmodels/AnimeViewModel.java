package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import manager.SettingsManager;
import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * The anime screens' view model.
 */
public class AnimeViewModel extends ViewModel {

    private final AnimeRepository animeRepository;
    private final MediaRepository mediaRepository;
    private final SettingsManager settingsManager;

    public AnimeViewModel(AnimeRepository animeRepository, MediaRepository mediaRepository,
            SettingsManager settingsManager) {
        this.animeRepository = animeRepository;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }
}
