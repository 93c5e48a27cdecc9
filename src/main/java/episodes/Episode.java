/*
 * An episode as Gson reads it from JSON, with each field filled from the key named in its
 * SerializedName. Missing keys leave int fields at 0 and object fields at null. Only overview,
 * stillPath and voteAverage have setters, so the other fields change only through parsing.
 */
package episodes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import videos.VideoStream;

/**
 * An episode of a serie or anime season, with its videos.
 */
public class Episode implements Serializable {

    /**
     * Fixing the version lets serialized episodes still be read after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private int id;

    @SerializedName("tmdb_id")
    private int tmdbId;

    @SerializedName("serie_id")
    private String serieId;

    /** Numeric media type of the episode's show. */
    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    /**
     * Kept as text, so it is not parsed or checked as a number here.
     */
    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("overview")
    private String overview;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("poster")
    private String poster;

    /** A number sent as text, e.g. "7.5". */
    @SerializedName("vote_average")
    private String voteAverage;

    @SerializedName("rating_label")
    private String ratingLabel;

    @SerializedName("link")
    private String link;

    /**
     * Null when the key is missing. Java serialization of an episode requires every VideoStream in
     * the list to be Serializable, or it throws NotSerializableException.
     */
    @SerializedName("videos")
    private List<VideoStream> videos;

    public int getId() {
        return id;
    }

    public int getTmdbId() {
        return tmdbId;
    }

    public String getSerieId() {
        return serieId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * Replaces the parsed overview. The same goes for the still path and vote average setters
     * below.
     */
    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getPoster() {
        return poster;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getRatingLabel() {
        return ratingLabel;
    }

    public String getLink() {
        return link;
    }

    public List<VideoStream> getVideos() {
        return videos;
    }
}
