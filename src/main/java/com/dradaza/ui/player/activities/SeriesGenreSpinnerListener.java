/*
 * Handles a pick in the series genres spinner. It records the position, shows the genre name,
 * clears pending genre requests, and fetches the genre with last argument 1 through
 * getSeriesByGenre, handing the response to SeriesGenreSubscriber.
 */
package com.dradaza.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import com.dradaza.data.model.genres.Genre;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class SeriesGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    final SeriesGenresCallback callback;

    SeriesGenreSpinnerListener(SeriesGenresCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored before anything else, so it is saved even if the cast or request
        // below fails.
        EasyPlexMainPlayer.setSpinnerPosition(callback.player, position);

        // The items are the Genre list SeriesGenresCallback put in the spinner.
        Genre genre = (Genre) parent.getItemAtPosition(position);

        final int genreId = (genre.getId());
        final String genreName = (genre.getName());

        callback.player.binding.selectedGenreTitle.setText(genreName);
        // Earlier chains registered their disposables here; clearing them keeps a late response
        // from a previous pick from overwriting this genre's row.
        callback.player.genreRequests.clear();

        // The io/mainThread pairing keeps the network call off the UI thread, and the result lands
        // where views can be changed.
        callback.player.apiService.getSeriesByGenre(genreId, callback.player.settingsManager.getSettings().getApiKey(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SeriesGenreSubscriber(this, genreId));

    }

    /**
     * An empty selection triggers no request.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
