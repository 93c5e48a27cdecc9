/*
 * Holds the media the player plays, in two parts: the media's identity and episode fields, set
 * once by create(), and the player's own UI state, changed later through setters. keepEpisodeOf()
 * lets a rebuilt instance inherit episode fields that its builder left null. As a
 * UIControllerListener it only returns the ControllerListener that was set on it. That listener is
 * transient, so a deserialized instance has none until setControllerListener is called again.
 */
package de;

import java.io.Serializable;

import controller.ControllerListener;
import controller.UIControllerListener;

/**
 * The media the player is playing, with the player's own state for it (subtitle choice, labels,
 * resume prompt, autoplay). Built by {@link #create}, which takes every field by position; the
 * player rebuilds it the same way when a subtitle is picked or an episode changes. As the on-screen
 * controller's listener it hands the controller's calls on to the screen that plays it.
 */
public class MediaHelper implements Serializable, UIControllerListener {

    /**
     * True only on instances from create(). The no-arg constructor leaves it false.
     */
    private boolean mediaSet;
    private String mediaId;
    private String subtitleLanguage;
    private String server;
    private String mediaType;
    private String mediaName;
    private String videoUrl;
    private String mediaCover;
    private String subtitleUri;
    /**
     * Null for a movie. getEpisodeNumber() turns this null into a null string.
     */
    private Integer episodeNumber;
    private String seasonId;
    private String episodeId;
    private String serieId;
    private String episodeName;
    private String currentSeasonId;
    private Integer episodePosition;
    private String currentEpisodeId;
    /**
     * Primitive, so a null premium passed to create() is stored as 0.
     */
    private int premium;
    private Integer season;
    private String subtitleType;
    private String tmdbId;
    private String posterPath;
    private Integer episodeTmdb;
    private Integer playerOrigin;
    private String genre;
    private String externalId;
    private float voteAverage;
    private String releaseDate;

    /**
     * The fields from here on are player state. create() does not set them, so a built media
     * starts with false, 0 or null for each.
     */
    private boolean autoPlay;
    private boolean controllerEnabled;
    private boolean playbackStarted;
    private boolean resumeVisible;
    private boolean statusValid;
    private boolean subtitleSelected;
    private boolean subtitleActive;
    private boolean completionHandled;
    private boolean playingAd;
    private boolean modeActive;
    private boolean settingsShown;
    private String speedLabel;
    private String subtitleLabel;
    private String selectedSubtitle;
    /**
     * Typed as Object, so any value is accepted and no type is checked here.
     */
    private Object playerData;
    private Object subtitles;
    private String resolvedStream;
    private int mode;
    private int resumePosition;
    private int resumeStatus;
    /**
     * Not serialized with the rest. After deserialization it is null until setControllerListener
     * runs again.
     */
    private transient ControllerListener controllerListener;

    /**
     * An empty model: no media set yet.
     */
    public MediaHelper() {
    }

    /**
     * Builds the media to play; the arguments are taken by position.
     */
    public static MediaHelper create(String mediaId, String subtitleLanguage, String server, String mediaType,
                                     String mediaName, String videoUrl, String mediaCover, String subtitleUri,
                                     Integer episodeNumber, String seasonId, String episodeId, String serieId,
                                     String episodeName, String currentSeasonId, Integer episodePosition,
                                     String currentEpisodeId, Integer premium, Integer season, String subtitleType,
                                     String tmdbId, String posterPath, Integer episodeTmdb, Integer playerOrigin,
                                     String genre, String externalId, float voteAverage) {
        // Fills a fresh empty instance field by field. releaseDate is not among the arguments, so
        // it stays null.
        MediaHelper media = new MediaHelper();
        media.mediaSet = true;
        media.mediaId = mediaId;
        media.subtitleLanguage = subtitleLanguage;
        media.server = server;
        media.mediaType = mediaType;
        media.mediaName = mediaName;
        media.videoUrl = videoUrl;
        media.mediaCover = mediaCover;
        media.subtitleUri = subtitleUri;
        media.episodeNumber = episodeNumber;
        media.seasonId = seasonId;
        media.episodeId = episodeId;
        media.serieId = serieId;
        media.episodeName = episodeName;
        media.currentSeasonId = currentSeasonId;
        media.episodePosition = episodePosition;
        media.currentEpisodeId = currentEpisodeId;
        // Unboxing a null Integer would throw NullPointerException, so null maps to 0 instead. For
        // example, premium null gives 0 and premium 1 gives 1.
        media.premium = premium == null ? 0 : premium;
        media.season = season;
        media.subtitleType = subtitleType;
        media.tmdbId = tmdbId;
        media.posterPath = posterPath;
        media.episodeTmdb = episodeTmdb;
        media.playerOrigin = playerOrigin;
        media.genre = genre;
        media.externalId = externalId;
        media.voteAverage = voteAverage;
        return media;
    }

    /**
     * Takes the episode fields (ids, name, number, position and seasons) that this media leaves null from the media
     * it was rebuilt from, so that a title rebuilt with its subtitle stays the episode it was.
     */
    public void keepEpisodeOf(MediaHelper from) {
        // Each of the eight episode fields keeps its own value when non-null and otherwise takes
        // the value from from. For example, episodeNumber null here and 3 on from gives 3, while 5
        // here stays 5. from must not be null. Fields other than these eight, such as season or
        // tmdbId, are never copied.
        episodeNumber = episodeNumber != null ? episodeNumber : from.episodeNumber;
        seasonId = seasonId != null ? seasonId : from.seasonId;
        episodeId = episodeId != null ? episodeId : from.episodeId;
        serieId = serieId != null ? serieId : from.serieId;
        episodeName = episodeName != null ? episodeName : from.episodeName;
        currentSeasonId = currentSeasonId != null ? currentSeasonId : from.currentSeasonId;
        episodePosition = episodePosition != null ? episodePosition : from.episodePosition;
        currentEpisodeId = currentEpisodeId != null ? currentEpisodeId : from.currentEpisodeId;
    }

    public boolean isMediaSet() {
        return mediaSet;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    public String getServer() {
        return server;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getMediaCover() {
        return mediaCover;
    }

    public String getSubtitleUri() {
        return subtitleUri;
    }

    /**
     * The episode number as text, null for a movie.
     */
    public String getEpisodeNumber() {
        // Integer 12 gives "12". A null number gives null, never the string "null".
        return episodeNumber == null ? null : String.valueOf(episodeNumber);
    }

    public String getSeasonId() {
        return seasonId;
    }

    /**
     * Moves the media to another season of its serie or anime, the one an episode is played from.
     */
    public void setSeasonId(String seasonId) {
        // Apart from keepEpisodeOf, this is the only way to change an identity field after
        // create().
        this.seasonId = seasonId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSerieId() {
        return serieId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public Integer getEpisodePosition() {
        return episodePosition;
    }

    public String getCurrentEpisodeId() {
        return currentEpisodeId;
    }

    /**
     * Returns 0 when create() was given a null premium.
     */
    public int getPremium() {
        return premium;
    }

    public Integer getSeason() {
        return season;
    }

    /**
     * The season as text, null when none is set.
     */
    public String getSeasonNumber() {
        // Same conversion as getEpisodeNumber: season 2 gives "2", and null gives null.
        return season == null ? null : String.valueOf(season);
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public Integer getEpisodeTmdb() {
        return episodeTmdb;
    }

    public Integer getPlayerOrigin() {
        return playerOrigin;
    }

    public String getGenre() {
        return genre;
    }

    public String getExternalId() {
        return externalId;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setControllerEnabled(boolean controllerEnabled) {
        this.controllerEnabled = controllerEnabled;
    }

    public void setPlaybackStarted(boolean playbackStarted) {
        this.playbackStarted = playbackStarted;
    }

    public void setPlayerData(Object playerData) {
        this.playerData = playerData;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public int getResumeStatus() {
        return resumeStatus;
    }

    public void setResumeVisible(boolean resumeVisible) {
        this.resumeVisible = resumeVisible;
    }

    public void setSpeedLabel(String speedLabel) {
        this.speedLabel = speedLabel;
    }

    public void setStatusValid(boolean statusValid) {
        this.statusValid = statusValid;
    }

    public void setSubtitleLabel(String subtitleLabel) {
        this.subtitleLabel = subtitleLabel;
    }

    public boolean isSubtitleSelected() {
        return subtitleSelected;
    }

    public void setSubtitleSelected(boolean subtitleSelected) {
        this.subtitleSelected = subtitleSelected;
    }

    public void setSubtitleActive(boolean subtitleActive) {
        this.subtitleActive = subtitleActive;
    }

    public void setSelectedSubtitle(String selectedSubtitle) {
        this.selectedSubtitle = selectedSubtitle;
    }

    public void setSubtitles(Object subtitles) {
        this.subtitles = subtitles;
    }

    public void setResolvedStream(String resolvedStream) {
        this.resolvedStream = resolvedStream;
    }

    public boolean isCompletionHandled() {
        return completionHandled;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    public int getMode() {
        return mode;
    }

    public void setModeActive(boolean modeActive) {
        this.modeActive = modeActive;
    }

    /**
     * Sets the screen the controller's calls go to.
     */
    public void setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    /**
     * Returns null before setControllerListener is called and after deserialization.
     */
    @Override
    public ControllerListener getControllerListener() {
        return controllerListener;
    }

    /**
     * Marks the settings panel as asked for.
     */
    public void showSettings() {
        // Only sets the flag. Nothing in this class clears it.
        settingsShown = true;
    }
}
