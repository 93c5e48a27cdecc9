package com.dradaza.ui.player.activities;

import android.widget.Toast;

import com.dradaza.R;
import com.dradaza.data.model.genres.Genre;
import com.dradaza.data.model.genres.GenresByID;

import java.util.List;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the movie genre list and fills the genres spinner. An empty list or a failed request leaves the spinner and
 * its listener as they were and only shows a toast.
 */
final class GenresCallback implements Observer<GenresByID> {
    final EasyPlexMainPlayer player;

    GenresCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull GenresByID genres) {
        List<Genre> result = genres.getGenres();
        if (!result.isEmpty()) {
            player.binding.genresSpinner.setItem(result);
            // Reselects the position GenreSpinnerListener stored on the last pick, so a reload
            // keeps the user's genre.
            player.binding.genresSpinner.setSelection(EasyPlexMainPlayer.getSpinnerPosition(player));
            player.binding.genresSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        } else
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
