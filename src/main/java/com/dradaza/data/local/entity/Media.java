/*
 * Models a title as a Gson-mapped JSON object and, for its scalar fields, as a row of the Room
 * mylist table keyed by the int id. The lists of genres, videos, related items, seasons and
 * subtitles are marked Ignore, so they come only from JSON and are null on objects read from the
 * database. AnimeDetailsActivity receives one serialized under the movie extra and reads its ids,
 * poster, premium, genre name and rating to start the player.
 */
package com.dradaza.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dradaza.data.model.genres.Genre;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import ie.SubtitleItem;
import related.MediaItem;
import seasons.SeasonItem;
import videos.VideoStream;

/**
 * A movie, serie, anime or streaming channel. Also the row of the "my list" table, where
 * {@link #getType()} tells the four kinds apart.
 */
@Entity(tableName = "mylist")
public class Media implements Serializable {

    /**
     * Kept fixed so that a Media passed between screens as a Serializable extra reads back across
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is the server's int id and is not generated, so saving two objects with the same id
     * targets the same row.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;

    /**
     * tmdbId is text and separate from the int id used as the key.
     */
    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("overview")
    private String overview;

    @SerializedName("release_date")
    private String releaseDate;

    /**
     * voteAverage is a float that AnimeDetailsActivity hands to the player unchanged; it is 0.0
     * when absent.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("premium")
    private int premium;

    @SerializedName("genre_name")
    private String genreName;

    @SerializedName("imdb_external_id")
    private String imdbExternalId;

    /**
     * hls is an int flag read from JSON; it is 0 when the key is absent.
     */
    @SerializedName("hls")
    private int hls;

    /**
     * genres, relateds, seasons and subtitles have getters but no setters, so only Gson fills
     * them.
     */
    @Ignore
    @SerializedName("genres")
    private List<Genre> genres;

    /**
     * videos is the one ignored list with a setter, so code can attach streams after loading a row
     * from the table.
     */
    @Ignore
    @SerializedName("videos")
    private List<VideoStream> videos;

    @Ignore
    @SerializedName("relateds")
    private List<MediaItem> relateds;

    @Ignore
    @SerializedName("seasons")
    private List<SeasonItem> seasons;

    @Ignore
    @SerializedName("subtitles")
    private List<SubtitleItem> subtitles;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public int getHls() {
        return hls;
    }

    public void setHls(int hls) {
        this.hls = hls;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<VideoStream> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoStream> videos) {
        this.videos = videos;
    }

    public List<MediaItem> getRelateds() {
        return relateds;
    }

    public List<SeasonItem> getSeasons() {
        return seasons;
    }

    public List<SubtitleItem> getSubtitles() {
        return subtitles;
    }
}
