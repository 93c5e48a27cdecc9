/*
 * View model that builds, on request, the stream lookup for an anime episode. It passes the
 * episode id and the current settings' API key to the anime repository and returns the result for
 * the caller to subscribe to.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import manager.SettingsManager;
import repository.AnimeRepository;
import repository.MediaRepository;
import responses.StreamResponse;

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

    /**
     * The streams of the anime episode with this id.
     */
    public Observable<StreamResponse> getEpisodeStream(String episodeId) {
        // The key is read from the settings manager on every call rather than kept from
        // construction, so later settings changes apply. Nothing is subscribed here, so threading
        // and disposal are left to the caller.
        return animeRepository.getAnimeEpisodeStream(episodeId, settingsManager.getSettings().getApiKey());
    }
}
