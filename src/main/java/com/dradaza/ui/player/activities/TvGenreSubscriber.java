package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import ce.MediaResponse;

import kj.b_2;

import lj.k_2;

import mj.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Second step of the TV chain. Page 1 only triggers the request for page 2 and is not read.
 */
final class TvGenreSubscriber implements k_2<MediaResponse> {
    final TvGenreSpinnerListener spinnerListener;
    final int genreId;

    TvGenreSubscriber(TvGenreSpinnerListener spinnerListener, int genreId) {
        this.spinnerListener = spinnerListener;
        this.genreId = genreId;
    }

    @Override
    public void b(@NotNull c_2 d) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void c(@NotNull MediaResponse tvShows) {
        // Uses the genre id captured at selection, so both pages stay on one genre.
        spinnerListener.callback.player.apiService.getTvShowsByGenre(genreId, spinnerListener.callback.player.sharedPrefs.getSettings().getApiKey(), 2)
                .v(ck.a_2.b())
                .o(b_2.c())
                .d(new TvGenreObserver(this));
    }

    @Override
    public void a(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
