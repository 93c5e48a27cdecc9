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

    /** The season the episodes were picked from in the player's episodes panel; the server sends none. */
    private transient String seasonId;

    public EpisodeList() {
    }

    /**
     * The episodes of the season seasonId, as the player's episodes panel lists them.
     */
    public EpisodeList(List<Episode> episodes, String seasonId) {
        this.episodes = episodes;
        this.seasonId = seasonId;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public String getSeasonId() {
        return seasonId;
    }
}
