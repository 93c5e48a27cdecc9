package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ce.MediaResponse;

import fg.SuggestionAdapter;

import j4.t_2;

import jh.GridSpacingDecoration;
import jh.ViewUtils;

import lj.k_2;

import mj.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Final step of the TV chain. It installs a new SuggestionAdapter, publishes the genre id as the
 * query, and binds the episode live data to the TV genre list.
 */
final class TvGenreObserver implements k_2<MediaResponse> {
    private final TvGenreSubscriber subscriber;

    TvGenreObserver(TvGenreSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void b(@NotNull c_2 d) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void c(@NotNull MediaResponse tvShows) {
        EasyPlexMainPlayer.setSeasonRepository(subscriber.spinnerListener.callback.player, new SuggestionAdapter(subscriber.spinnerListener.callback.player, EasyPlexMainPlayer.getPlayerListener(subscriber.spinnerListener.callback.player), subscriber.spinnerListener.callback.player.networkHelper, subscriber.spinnerListener.callback.player.sharedPrefs, subscriber.spinnerListener.callback.player.interstitialHelper, subscriber.spinnerListener.callback.player.dataRepository, subscriber.spinnerListener.callback.player.apiService));
        // Sent as text, e.g. genre 18 becomes "18".
        subscriber.spinnerListener.callback.player.queryLiveData.setValue(String.valueOf(subscriber.genreId));
        subscriber.spinnerListener.callback.player.getEpisodeLiveData().observe(subscriber.spinnerListener.callback.player, this::populateGenreList);
    }

    /**
     * Unlike the movie and series lists, null data here leaves the adapter as it was. The adapter
     * is attached before the data is loaded into it.
     */
    private void populateGenreList(t_2 castSections) {
        if (castSections != null) {
            subscriber.spinnerListener.callback.player.binding.tvGenreMediaRecyclerView.setLayoutManager(new LinearLayoutManager(subscriber.spinnerListener.callback.player, RecyclerView.HORIZONTAL, false));
            // Span count 1 with 0 dp spacing.
            subscriber.spinnerListener.callback.player.binding.tvGenreMediaRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(subscriber.spinnerListener.callback.player, 0), true));
            subscriber.spinnerListener.callback.player.binding.tvGenreMediaRecyclerView.setAdapter(EasyPlexMainPlayer.getSeasonRepository(subscriber.spinnerListener.callback.player));
            EasyPlexMainPlayer.getSeasonRepository(subscriber.spinnerListener.callback.player).l(castSections);
        }
    }

    @Override
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
