package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import ce.MediaResponse;

import kj.b_2;

import lj.k_2;

import mj.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Second step of the movie chain. When page 1 arrives it requests page 2 of the same genre. The
 * page 1 response itself is not read.
 */
final class GenreMoviesSubscriber implements k_2<MediaResponse> {
    final GenreSpinnerListener spinnerListener;
    final int genreId;

    GenreMoviesSubscriber(GenreSpinnerListener spinnerListener, int genreId) {
        this.spinnerListener = spinnerListener;
        this.genreId = genreId;
    }

    @Override
    public void b(@NotNull c_2 d) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void c(@NotNull MediaResponse genres) {
        // genreId was captured at selection time, so both pages belong to one genre even if the
        // user has since picked another.
        spinnerListener.callback.player.apiService.getMoviesByGenre(genreId, spinnerListener.callback.player.sharedPrefs.getSettings().getApiKey(), 2)
                .v(ck.a_2.b())
                .o(b_2.c())
                .d(new GenreMoviesObserver(this));
    }

    @Override
    public void a(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
