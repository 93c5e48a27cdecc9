/*
 * Handles a pick in the movie genres spinner. It stores the position on the player, shows the
 * genre name, clears genreRequests, and starts the request chain that ends in GenreMoviesObserver.
 */
package com.dradaza.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import com.dradaza.data.model.genres.Genre;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    final GenresCallback callback;

    GenreSpinnerListener(GenresCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The genre callbacks read this shared position back when they refill a spinner.
        EasyPlexMainPlayer.setSpinnerPosition(callback.player, position);
        // The spinner items are the Genre list that GenresCallback gave to setItem, so the cast
        // holds for that list.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = (genre.getId());
        String genreName = (genre.getName());
        callback.player.binding.selectedGenreTitle.setText(genreName);
        // The chain of an earlier pick is disposed, so its late list can't replace this one.
        callback.player.genreRequests.clear();
        // Main-thread delivery lets the subscriber and observer touch views directly.
        callback.player.apiService.getMoviesByGenre(genreId, callback.player.settingsManager.getSettings().getApiKey(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenreMoviesSubscriber(this, genreId));
    }

    /**
     * Nothing is done when the selection goes away; the last row stays.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
