package seasons;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import episodes.Episode;

/**
 * A season of a serie or anime (element of Media.getSeasons()).
 */
public class SeasonItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("episodes")
    private List<Episode> episodes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    /** The season spinner shows its items through toString(). */
    @Override
    public String toString() {
        return name;
    }
}
