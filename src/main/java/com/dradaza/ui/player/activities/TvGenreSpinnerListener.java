/*
 * Handles a pick in the TV genres spinner. It reads the chosen Genre, records the position, shows
 * the name in selectedTvGenreTitle, clears genreRequests, and requests the genre with last
 * argument 1 through getTvShowsByGenre, with TvGenreSubscriber as the next step.
 */
package com.dradaza.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.schedulers.Schedulers;

import com.dradaza.data.model.genres.Genre;

import io.reactivex.android.schedulers.AndroidSchedulers;

final class TvGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    final TvGenresCallback callback;

    TvGenreSpinnerListener(TvGenresCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner holds the Genre list from TvGenresCallback, so the cast matches those items.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        final int genreId = (genre.getId());
        final String genreName = (genre.getName());
        // This is the same stored position the movie and series listeners write.
        EasyPlexMainPlayer.setSpinnerPosition(callback.player, position);
        callback.player.binding.selectedTvGenreTitle.setText(genreName);
        // Cancels earlier chains so their late responses can't replace this genre's list.
        callback.player.genreRequests.clear();
        callback.player.apiService.getTvShowsByGenre(genreId, callback.player.settingsManager.getSettings().getApiKey(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TvGenreSubscriber(this, genreId));

    }

    /**
     * No action when nothing is selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
