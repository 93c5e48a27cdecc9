package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;

/**
 * The user's lists (favorites, history) view model.
 */
public class MoviesListViewModel extends ViewModel {

    private final MediaRepository mediaRepository;

    public MoviesListViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /**
     * Deletes the whole watch history, off the main thread (Room refuses it).
     */
    public void clearHistory() {
        Completable.fromAction(mediaRepository::deleteAllHistory).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Deletes every entry of My List (the favorites), off the main thread.
     */
    public void clearMyList() {
        Completable.fromAction(mediaRepository::deleteAllFavorites).subscribeOn(Schedulers.io()).subscribe();
    }
}
