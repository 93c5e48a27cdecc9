package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.Episode;

/**
 * The episodes of a season.
 */
public class EpisodeList {

    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
