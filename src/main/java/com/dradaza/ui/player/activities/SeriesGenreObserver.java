package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ce.MediaResponse;

import fg.ChromecastHelper;

import j4.t_2;

import jh.GridSpacingDecoration;
import jh.ViewUtils;

import lj.k_2;

import mj.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Final step of the series chain. It installs a new ChromecastHelper, publishes the genre id as
 * the query, and binds the media live data to the genre list.
 */
final class SeriesGenreObserver implements k_2<MediaResponse> {
    private final SeriesGenreSubscriber subscriber;

    SeriesGenreObserver(SeriesGenreSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void b(@NotNull c_2 disposable) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void c(@NotNull MediaResponse series) {
        // Unlike the movie and TV helpers, this one also receives resumeRepository.
        EasyPlexMainPlayer.setWatchHistoryRepository(subscriber.spinnerListener.callback.player, new ChromecastHelper(subscriber.spinnerListener.callback.player, EasyPlexMainPlayer.getPlayerListener(subscriber.spinnerListener.callback.player), subscriber.spinnerListener.callback.player.networkHelper, subscriber.spinnerListener.callback.player.sharedPrefs, subscriber.spinnerListener.callback.player.interstitialHelper, subscriber.spinnerListener.callback.player.dataRepository, subscriber.spinnerListener.callback.player.apiService, subscriber.spinnerListener.callback.player.resumeRepository));
        // The genre id is sent as text, e.g. 35 becomes "35".
        subscriber.spinnerListener.callback.player.queryLiveData.setValue(String.valueOf(subscriber.genreId));
        subscriber.spinnerListener.callback.player.getMediaLiveData().observe(subscriber.spinnerListener.callback.player, this::populateGenreList);
    }

    /**
     * Null data skips the layout setup and the load, but the stored helper is still set as the
     * adapter.
     */
    private void populateGenreList(t_2 castSections) {
        if (castSections != null) {
            subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.setLayoutManager(new LinearLayoutManager(subscriber.spinnerListener.callback.player, RecyclerView.HORIZONTAL, false));
            // Span count 1 with 0 dp spacing.
            subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(subscriber.spinnerListener.callback.player, 0), true));
            EasyPlexMainPlayer.getWatchHistoryRepository(subscriber.spinnerListener.callback.player).l(castSections);
        }
        subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.setAdapter(EasyPlexMainPlayer.getWatchHistoryRepository(subscriber.spinnerListener.callback.player));
    }

    @Override
    public void a(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
