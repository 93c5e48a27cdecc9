package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ce.MediaResponse;

import fg.MediaDetailsHelper;

import j4.t_2;

import jh.GridSpacingDecoration;
import jh.ViewUtils;

import lj.k_2;

import mj.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Final step of the movie chain. It installs a fresh MediaDetailsHelper, publishes the genre id as
 * the query, and binds what the resume live data emits to the genre list.
 */
final class GenreMoviesObserver implements k_2<MediaResponse> {

    private final GenreMoviesSubscriber subscriber;

    GenreMoviesObserver(GenreMoviesSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void b(@NotNull c_2 d) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void c(@NotNull MediaResponse movies) {
        // A new helper replaces the one stored on the player every time page 2 arrives.
        EasyPlexMainPlayer.setCastRepository(subscriber.spinnerListener.callback.player, new MediaDetailsHelper(subscriber.spinnerListener.callback.player, EasyPlexMainPlayer.getPlayerListener(subscriber.spinnerListener.callback.player), subscriber.spinnerListener.callback.player.networkHelper, subscriber.spinnerListener.callback.player.sharedPrefs, subscriber.spinnerListener.callback.player.interstitialHelper, subscriber.spinnerListener.callback.player.dataRepository, subscriber.spinnerListener.callback.player.apiService));
        // The id is sent as text, e.g. genre 28 becomes "28".
        subscriber.spinnerListener.callback.player.queryLiveData.setValue(String.valueOf(subscriber.genreId));
        subscriber.spinnerListener.callback.player.getResumeLiveData().observe(subscriber.spinnerListener.callback.player, this::populateGenreList);


    }

    /**
     * Null data skips the layout setup and the load, but the stored helper is still attached as
     * the adapter.
     */
    private void populateGenreList(t_2 castSections) {
        if (castSections != null) {
            subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.setLayoutManager(new LinearLayoutManager(subscriber.spinnerListener.callback.player, RecyclerView.HORIZONTAL, false));
            // Span count 1 with 0 dp spacing.
            subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(subscriber.spinnerListener.callback.player, 0), true));
            EasyPlexMainPlayer.getCastRepository(subscriber.spinnerListener.callback.player).l(castSections);
        }
        subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.setAdapter(EasyPlexMainPlayer.getCastRepository(subscriber.spinnerListener.callback.player));

    }

    @Override
    public void a(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
