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
 * Receives series genres and fills the same genresSpinner the movie flow uses. An empty list or a failed request only
 * shows a toast and leaves the spinner unchanged.
 */
final class SeriesGenresCallback implements Observer<GenresByID> {
    final EasyPlexMainPlayer player;

    SeriesGenresCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull GenresByID result) {
        List<Genre> genres = result.getGenres();
        if (!genres.isEmpty()) {
            player.binding.genresSpinner.setItem(genres);
            // The stored position is shared with the movie flow, because both write through
            // setSpinnerPosition.
            player.binding.genresSpinner.setSelection(EasyPlexMainPlayer.getSpinnerPosition(player));
            player.binding.genresSpinner.setOnItemSelectedListener(new SeriesGenreSpinnerListener(this));
        } else {
            Toast.makeText(player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
