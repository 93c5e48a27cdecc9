package com.dradaza.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import ck.a_2;

import com.dradaza.data.model.genres.Genre;

import kj.b_2;

/**
 * Handles a TV genre pick: shows its name, stores its position and requests page 1 of that genre's
 * shows.
 */
final class TvGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    final TvGenresCallback callback;

    TvGenreSpinnerListener(TvGenresCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on TvGenresCallback filling the spinner with Genre items.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        final int genreId = (genre.getId());
        final String genreName = (genre.getName());
        // Saved so the next genre list load reselects this row.
        EasyPlexMainPlayer.setAdAttemptCount(callback.player, position);
        callback.player.binding.selectedTvGenreTitle.setText(genreName);
        callback.player.apiService.getTvShowsByGenre(genreId, callback.player.sharedPrefs.getSettings().getApiKey(), 1)
                .v(a_2.b())
                .o(b_2.c())
                .d(new TvGenreSubscriber(this, genreId));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
