package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * The player's view model.
 */
public class PlayerViewModel extends ViewModel {

    private final MediaRepository mediaRepository;
    private final AnimeRepository animeRepository;

    public PlayerViewModel(MediaRepository mediaRepository, AnimeRepository animeRepository) {
        this.mediaRepository = mediaRepository;
        this.animeRepository = animeRepository;
    }
}
