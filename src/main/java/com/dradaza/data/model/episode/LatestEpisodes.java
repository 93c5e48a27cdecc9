/*
 * Carries a new-episode notice as parsed JSON, in which type says which of the two ids applies.
 */
package com.dradaza.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A newly added episode of a serie or anime (the notification opens it).
 */
public class LatestEpisodes implements Serializable {

    private static final long serialVersionUID = 1L;

    /** "serie" or "anime". */
    @SerializedName("type")
    private String type;

    /**
     * Read the id that matches type; an id missing from the JSON stays 0, which callers cannot
     * tell apart from a real zero.
     */
    @SerializedName("serie_id")
    private int serieId;

    @SerializedName("anime_id")
    private int animeId;

    /**
     * The no-arg constructor lets Gson and the setters build the object; all fields start as null
     * or 0.
     */
    public LatestEpisodes() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSerieId() {
        return serieId;
    }

    public void setSerieId(int serieId) {
        this.serieId = serieId;
    }

    public int getAnimeId() {
        return animeId;
    }

    public void setAnimeId(int animeId) {
        this.animeId = animeId;
    }
}
