/*
 * Last step of the TV-genre chain. It installs a new SuggestionAdapter as the anime genre adapter,
 * sets the query LiveData to the genre id, and observes getAnimesPagedList with the player as
 * lifecycle owner. Non-null lists are shown in tvGenreMediaRecyclerView, a row separate from the
 * one the movie and series chains fill.
 */
package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import responses.MediaResponse;

import fg.SuggestionAdapter;

import androidx.paging.PagedList;

import jh.GridSpacingDecoration;
import jh.ViewUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

final class TvGenreObserver implements Observer<MediaResponse> {
    private final TvGenreSubscriber subscriber;

    TvGenreObserver(TvGenreSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Registered so a later TV spinner pick can cancel it.
        subscriber.spinnerListener.callback.player.genreRequests.add(d);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull MediaResponse tvShows) {
        // The adapter is replaced on every response, so each genre starts from an empty adapter.
        EasyPlexMainPlayer.setAnimeGenreAdapter(subscriber.spinnerListener.callback.player, new SuggestionAdapter(subscriber.spinnerListener.callback.player, EasyPlexMainPlayer.getPlayerListener(subscriber.spinnerListener.callback.player), subscriber.spinnerListener.callback.player.authManager, subscriber.spinnerListener.callback.player.settingsManager, subscriber.spinnerListener.callback.player.interstitialHelper, subscriber.spinnerListener.callback.player.tokenManager, subscriber.spinnerListener.callback.player.apiService));
        // The query is set before observing, so the anime paged list is keyed by this genre id.
        subscriber.spinnerListener.callback.player.queryLiveData.setValue(String.valueOf(subscriber.genreId));
        // The tvShows response is not read; the paged list supplies the rows.
        subscriber.spinnerListener.callback.player.getAnimesPagedList().observe(subscriber.spinnerListener.callback.player, this::populateGenreList);
    }

    /**
     * Binds one emitted list to the TV row.
     */
    private void populateGenreList(PagedList pagedList) {
        // Here the adapter is attached only inside the null check, so a null list leaves the row's
        // layout and adapter untouched.
        if (pagedList != null) {
            subscriber.spinnerListener.callback.player.binding.tvGenreMediaRecyclerView.setLayoutManager(new LinearLayoutManager(subscriber.spinnerListener.callback.player, RecyclerView.HORIZONTAL, false));
            subscriber.spinnerListener.callback.player.binding.tvGenreMediaRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(subscriber.spinnerListener.callback.player, 0), true));
            // The adapter is attached before submitList, so the first page reaches an adapter that
            // is already bound.
            subscriber.spinnerListener.callback.player.binding.tvGenreMediaRecyclerView.setAdapter(EasyPlexMainPlayer.getAnimeGenreAdapter(subscriber.spinnerListener.callback.player));
            EasyPlexMainPlayer.getAnimeGenreAdapter(subscriber.spinnerListener.callback.player).submitList(pagedList);
        }
    }

    /**
     * Errors are dropped; the row keeps its earlier content.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
