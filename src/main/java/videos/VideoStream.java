package videos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video source of a media or episode (element of Media.getVideos() and Episode.getVideos()).
 */
public class VideoStream implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("server")
    private String server;

    @SerializedName("link")
    private String link;

    @SerializedName("lang")
    private String lang;

    /** 1: the link is an embed page. */
    @SerializedName("embed")
    private int embed;

    /** 1: the link is on a supported host and must be resolved first. */
    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("hls")
    private int hls;

    @SerializedName("header")
    private String header;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("season")
    private int season;

    @SerializedName("video_url")
    private String videoUrl;

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public int getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getHls() {
        return hls;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getSeason() {
        return season;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
