/*
 * Middle step of the movie-genre chain. When the first genre request (last argument 1) answers, it
 * asks the API for the same genre again with 2 as the last argument. That request runs on an IO
 * thread and is delivered on the main thread to a GenreMoviesObserver built from this object.
 */
package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import responses.MediaResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

final class GenreMoviesSubscriber implements Observer<MediaResponse> {
    /**
     * The observer reaches the player through this listener and its callback.
     */
    final GenreSpinnerListener spinnerListener;
    /**
     * The observer copies this value into the player's query.
     */
    final int genreId;

    GenreMoviesSubscriber(GenreSpinnerListener spinnerListener, int genreId) {
        this.spinnerListener = spinnerListener;
        this.genreId = genreId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Registering the disposable lets the next spinner selection cancel this request too.
        spinnerListener.callback.player.genreRequests.add(d);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull MediaResponse movies) {
        // The first response is used only as a trigger; its content is not read here.
        spinnerListener.callback.player.apiService.getMoviesByGenre(genreId, spinnerListener.callback.player.settingsManager.getSettings().getApiKey(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenreMoviesObserver(this));
    }

    /**
     * On failure the chain stops here and nothing reaches the genre row.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
