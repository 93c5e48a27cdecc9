/*
 * Holds one watch-history entry both as a row of the Room history table and as a Gson-mapped JSON
 * object, keyed by a non-null string id. The constructor sets the id, poster, title, backdrop and
 * link, and the movie, serie, season and episode details are filled afterwards through setters.
 * AnimeDetailsActivity reads episodeTmdb, seasonNumber and episodePosition from such a row to
 * replay the last anime episode.
 */
package com.dradaza.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the watch history: a movie, or the last episode watched of a serie or anime.
 */
@Entity(tableName = "history")
public class History implements Serializable {

    /**
     * Kept fixed so that a History serialized into an Intent or Bundle still deserializes after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Room requires a String primary key to be non-null, and there is no setter, so only the
     * constructor assigns it.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    /**
     * This field is stored under the JSON key poster_path, but its setter is setPosterPath and its
     * getter is getPoster.
     */
    @SerializedName("poster_path")
    private String poster;

    @SerializedName("title")
    private String title;

    @SerializedName("backdrop_path")
    private String backdropPath;

    /**
     * link has a getter but no setter, so it can change only by building a new History.
     */
    @SerializedName("link")
    private String link;

    @SerializedName("type")
    private String type;

    /**
     * mediaId and currentMediaId are separate columns; the setters here never copy one into the
     * other.
     */
    @SerializedName("media_id")
    private String mediaId;

    @SerializedName("current_media_id")
    private String currentMediaId;

    @SerializedName("still_path")
    private String stillPath;

    @SerializedName("episode_still_path")
    private String episodeStillPath;

    /**
     * Left at 0.0 when the JSON has no vote_average, like any absent primitive.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("release_date")
    private String releaseDate;

    /**
     * premium stays 0 when the JSON omits it.
     */
    @SerializedName("premium")
    private int premium;

    @SerializedName("external_id")
    private String externalId;

    @SerializedName("serie_external_id")
    private String serieExternalId;

    @SerializedName("genre")
    private String genre;

    @SerializedName("genre_name")
    private String genreName;

    @SerializedName("movie_genre")
    private String movieGenre;

    /**
     * serieId, serieName and serieTmdb stay null until set, as on a row built only through the
     * constructor.
     */
    @SerializedName("serie_id")
    private String serieId;

    @SerializedName("serie_name")
    private String serieName;

    @SerializedName("serie_tmdb")
    private String serieTmdb;

    @SerializedName("season_id")
    private String seasonId;

    @SerializedName("season_name")
    private String seasonName;

    /**
     * This field holds its value as text; AnimeDetailsActivity reads it as the season id the
     * player stored and passes it on without parsing.
     */
    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("current_season")
    private String currentSeason;

    /**
     * episodeNumber is text, so any arithmetic needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric values.
     */
    @SerializedName("episode_number")
    private String episodeNumber;

    @SerializedName("episode_name")
    private String episodeName;

    /**
     * episodeTmdb is the episode id that AnimeDetailsActivity asks a stream for when replaying
     * from this row.
     */
    @SerializedName("episode_tmdb")
    private String episodeTmdb;

    /**
     * This is the episode's place within its season, used together with seasonNumber when the
     * player is restarted from history; it is 0 when unset.
     */
    @SerializedName("episode_position")
    private int episodePosition;

    /**
     * currentEpisode is kept as text next to the numeric episodePosition; nothing here keeps the
     * two in step.
     */
    @SerializedName("current_episode")
    private String currentEpisode;

    /**
     * Every parameter name matches a field, which lets Room build rows through this constructor;
     * id must be non-null.
     */
    public History(@NonNull String id, String tmdbId, String poster, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.poster = poster;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * Despite its name this sets the poster field; it does not touch backdropPath.
     */
    public void setPosterPath(String poster) {
        this.poster = poster;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getLink() {
        return link;
    }

    /**
     * The constructor does not set type, so a freshly built row has a null type until setType
     * runs.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getCurrentMediaId() {
        return currentMediaId;
    }

    public void setCurrentMediaId(String currentMediaId) {
        this.currentMediaId = currentMediaId;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getEpisodeStillPath() {
        return episodeStillPath;
    }

    public void setEpisodeStillPath(String episodeStillPath) {
        this.episodeStillPath = episodeStillPath;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getSerieExternalId() {
        return serieExternalId;
    }

    public void setSerieExternalId(String serieExternalId) {
        this.serieExternalId = serieExternalId;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getMovieGenre() {
        return movieGenre;
    }

    public void setMovieGenre(String movieGenre) {
        this.movieGenre = movieGenre;
    }

    public String getSerieId() {
        return serieId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public String getSerieName() {
        return serieName;
    }

    public void setSerieName(String serieName) {
        this.serieName = serieName;
    }

    public String getSerieTmdb() {
        return serieTmdb;
    }

    public void setSerieTmdb(String serieTmdb) {
        this.serieTmdb = serieTmdb;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getCurrentSeason() {
        return currentSeason;
    }

    public void setCurrentSeason(String currentSeason) {
        this.currentSeason = currentSeason;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public String getEpisodeTmdb() {
        return episodeTmdb;
    }

    public void setEpisodeTmdb(String episodeTmdb) {
        this.episodeTmdb = episodeTmdb;
    }

    public int getEpisodePosition() {
        return episodePosition;
    }

    public void setEpisodePosition(int episodePosition) {
        this.episodePosition = episodePosition;
    }

    public String getCurrentEpisode() {
        return currentEpisode;
    }

    public void setCurrentEpisode(String currentEpisode) {
        this.currentEpisode = currentEpisode;
    }
}
