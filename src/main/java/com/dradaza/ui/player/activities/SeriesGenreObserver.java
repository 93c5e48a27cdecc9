/*
 * Last step of the series-genre chain. It installs a new ChromecastHelper as the series genre
 * adapter, sets the shared query to the genre id, and observes the series paged list with the
 * player as lifecycle owner. Each emitted list fills genreMediaRecyclerView, the same row the
 * movie chain uses, so the most recent chain decides what that row shows.
 */
package com.dradaza.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import responses.MediaResponse;

import fg.ChromecastHelper;

import androidx.paging.PagedList;

import jh.GridSpacingDecoration;
import jh.ViewUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

final class SeriesGenreObserver implements Observer<MediaResponse> {
    private final SeriesGenreSubscriber subscriber;

    SeriesGenreObserver(SeriesGenreSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        // Adding the disposable to genreRequests lets a later series pick clear it.
        subscriber.spinnerListener.callback.player.genreRequests.add(disposable);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull MediaResponse series) {
        // Unlike the movie adapter, this one also receives the player's resumeRepository. A new
        // instance replaces the previous series adapter on every response.
        EasyPlexMainPlayer.setSerieGenreAdapter(subscriber.spinnerListener.callback.player, new ChromecastHelper(subscriber.spinnerListener.callback.player, EasyPlexMainPlayer.getPlayerListener(subscriber.spinnerListener.callback.player), subscriber.spinnerListener.callback.player.authManager, subscriber.spinnerListener.callback.player.settingsManager, subscriber.spinnerListener.callback.player.interstitialHelper, subscriber.spinnerListener.callback.player.tokenManager, subscriber.spinnerListener.callback.player.apiService, subscriber.spinnerListener.callback.player.resumeRepository));
        // Both the movie and series chains write this one queryLiveData, so the genre id set here
        // also changes the key of any list built from it.
        subscriber.spinnerListener.callback.player.queryLiveData.setValue(String.valueOf(subscriber.genreId));
        // The response argument is not read; the rows come from getSeriesPagedList.
        subscriber.spinnerListener.callback.player.getSeriesPagedList().observe(subscriber.spinnerListener.callback.player, this::populateGenreList);
    }

    /**
     * Lays out the row horizontally and hands the list to the series adapter.
     */
    private void populateGenreList(PagedList pagedList) {
        // On a null list, the layout, decoration and submission are skipped, but the adapter below
        // is still attached.
        if (pagedList != null) {
            subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.setLayoutManager(new LinearLayoutManager(subscriber.spinnerListener.callback.player, RecyclerView.HORIZONTAL, false));
            subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(subscriber.spinnerListener.callback.player, 0), true));
            EasyPlexMainPlayer.getSerieGenreAdapter(subscriber.spinnerListener.callback.player).submitList(pagedList);
        }
        // The series adapter replaces the movie adapter in the same shared row.
        subscriber.spinnerListener.callback.player.binding.genreMediaRecyclerView.setAdapter(EasyPlexMainPlayer.getSerieGenreAdapter(subscriber.spinnerListener.callback.player));
    }

    /**
     * Failures end the series chain silently.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
