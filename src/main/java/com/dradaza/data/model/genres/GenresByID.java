/*
 * Wraps the genres array of the response; getGenres returns null when that key is absent.
 */
package com.dradaza.data.model.genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The genre list (GET genres/list).
 */
public class GenresByID {

    @SerializedName("genres")
    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }
}
