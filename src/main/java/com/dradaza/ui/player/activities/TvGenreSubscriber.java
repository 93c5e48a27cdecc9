/*
 * Middle step of the TV-genre chain. When the first request (last argument 1) answers, it calls
 * getTvShowsByGenre for the same genre with 2 as the last argument, on an IO thread with delivery
 * on the main thread. The result goes to a TvGenreObserver built from this object.
 */
package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import responses.MediaResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

final class TvGenreSubscriber implements Observer<MediaResponse> {
    /**
     * Path back to the player for the observer.
     */
    final TvGenreSpinnerListener spinnerListener;
    /**
     * Copied into the query by the observer.
     */
    final int genreId;

    TvGenreSubscriber(TvGenreSpinnerListener spinnerListener, int genreId) {
        this.spinnerListener = spinnerListener;
        this.genreId = genreId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Added to genreRequests so the next TV pick disposes it.
        spinnerListener.callback.player.genreRequests.add(d);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull MediaResponse tvShows) {
        // Only the arrival of the first response matters; its body is not used.
        spinnerListener.callback.player.apiService.getTvShowsByGenre(genreId, spinnerListener.callback.player.settingsManager.getSettings().getApiKey(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TvGenreObserver(this));
    }

    /**
     * A failure stops the chain; nothing is shown to the user.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
