package related;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A related or suggested media (element of Media.getRelateds() and SeasonDetails.getSuggestions()).
 */
public class MediaItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /** The server's type of the media: "movie", "serie", "anime" or "streaming". */
    @SerializedName("type")
    private String type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
