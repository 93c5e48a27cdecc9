package com.dradaza.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A saved playback position, kept on the device (offline resume) or on the server.
 * The JSON names are the ones ApiService.saveResume posts.
 */
@Entity(tableName = "resume")
public class Resume {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    private String id;

    /** The id of the movie or episode the position belongs to. */
    @ColumnInfo(name = "tmdb")
    @SerializedName("tmdb")
    private String tmdbId;

    @SerializedName("user_resume_id")
    private int userId;

    @SerializedName("deviceId")
    private String deviceId;

    @ColumnInfo(name = "resumeWindow")
    @SerializedName("resumeWindow")
    private int windowIndex;

    @SerializedName("resumePosition")
    private Integer resumePosition;

    @ColumnInfo(name = "movieDuration")
    @SerializedName("movieDuration")
    private int duration;

    public Resume(@NonNull String id) {
        this.id = id;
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

    /** Same value as {@link #getTmdbId()}: the media (or episode) id the position is saved for. */
    public void setMediaId(String mediaId) {
        this.tmdbId = mediaId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getWindowIndex() {
        return windowIndex;
    }

    public void setWindowIndex(int windowIndex) {
        this.windowIndex = windowIndex;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public void setPosition(int position) {
        this.resumePosition = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
