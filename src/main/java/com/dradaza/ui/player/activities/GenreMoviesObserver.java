/*
 * Last step of the movie-genre chain. When the second genre response arrives, it swaps in a new
 * MediaDetailsHelper adapter, sets the player's query LiveData to the genre id, and observes the
 * movies paged list with the player as lifecycle owner. Each emitted list is shown in
 * genreMediaRecyclerView as a horizontal row. The row content comes from the paged list, not from
 * the MediaResponse passed to onNext.
 */
package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import responses.MediaResponse;

import fg.MediaDetailsHelper;

import androidx.paging.PagedList;

import jh.GridSpacingDecoration;
import jh.ViewUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Final step of the movie chain. It installs a fresh MediaDetailsHelper, publishes the genre id as
 * the query, and binds what the movies paged list emits to the genre list.
 */
final class GenreMoviesObserver implements Observer<MediaResponse> {

    private final GenreMoviesSubscriber subscriber;

    GenreMoviesObserver(GenreMoviesSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // The subscription is added to genreRequests so the next spinner pick clears it together
        // with the earlier steps of the chain.
        subscriber.spinnerListener.callback.player.genreRequests.add(d);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull MediaResponse movies) {
        // A new adapter is built for every response, so a later genre never submits into the
        // adapter an earlier genre filled.
        EasyPlexMainPlayer.setMovieGenreAdapter(subscriber.spinnerListener.callback.player, new MediaDetailsHelper(subscriber.spinnerListener.callback.player, EasyPlexMainPlayer.getPlayerListener(subscriber.spinnerListener.callback.player), subscriber.spinnerListener.callback.player.authManager, subscriber.spinnerListener.callback.player.settingsManager, subscriber.spinnerListener.callback.player.interstitialHelper, subscriber.spinnerListener.callback.player.tokenManager, subscriber.spinnerListener.callback.player.apiService));
        // The query is set before observing, so the movies paged list this step reads is keyed by
        // the genre id. For example, genre 28 sets the query to "28".
        subscriber.spinnerListener.callback.player.queryLiveData.setValue(String.valueOf(subscriber.genreId));
        // Delivery follows the player's lifecycle: lists arrive only while the player is at least
        // started and stop when it is destroyed.
        subscriber.spinnerListener.callback.player.getMoviesPagedList().observe(subscriber.spinnerListener.callback.player, this::populateGenreList);


    }

    /**
     * Binds one emitted page list to the genre row.
     */
    private void populateGenreList(PagedList pagedList) {
        // A null list skips the layout, the decoration and the submission. The adapter is still
        // attached below, so the row shows whatever that adapter already holds.
        if (pagedList != null) {
            subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.setLayoutManager(new LinearLayoutManager(subscriber.spinnerListener.callback.player, RecyclerView.HORIZONTAL, false));
            // Span count 1 with 0 dp spacing, so items sit edge to edge.
            subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(subscriber.spinnerListener.callback.player, 0), true));
            EasyPlexMainPlayer.getMovieGenreAdapter(subscriber.spinnerListener.callback.player).submitList(pagedList);
        }
        // The adapter is read back through the player's getter, so it is the one installed in
        // onNext.
        subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.setAdapter(EasyPlexMainPlayer.getMovieGenreAdapter(subscriber.spinnerListener.callback.player));

    }

    /**
     * A failed second request is dropped without any message, and the row keeps its previous
     * content.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
