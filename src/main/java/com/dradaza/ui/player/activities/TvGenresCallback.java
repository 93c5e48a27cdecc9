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
 * Receives TV genres and fills tvGenresSpinner, which is separate from the movie and series
 * spinner. An empty list or a failed request only shows a toast.
 */
final class TvGenresCallback implements Observer<GenresByID> {

    final EasyPlexMainPlayer player;

    TvGenresCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull GenresByID result) {
        List<Genre> tvGenres = result.getGenres();
        if (!tvGenres.isEmpty()) {
            player.binding.tvGenresSpinner.setItem(tvGenres);
            // The restored position comes from the same shared setSpinnerPosition value the other
            // genre flows write.
            player.binding.tvGenresSpinner.setSelection(EasyPlexMainPlayer.getSpinnerPosition(player));
            player.binding.tvGenresSpinner.setOnItemSelectedListener(new TvGenreSpinnerListener(this));
        } else {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
