/*
 * Pairs a quality label such as "720p" with the URL of one playable link. Both values are set once
 * in the constructor and read through getters, and Gson maps them to the keys "quality" and "url".
 */
package hosts;

import com.google.gson.annotations.SerializedName;

/**
 * A resolved link of one quality ("720p" -> url).
 */
public class QualityLink {

    @SerializedName("quality")
    private String quality;

    @SerializedName("url")
    private String url;

    public QualityLink(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
