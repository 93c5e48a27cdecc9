package responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.Episode;

/**
 * The stream of an anime episode: the episode with its videos.
 */
public class StreamResponse {

    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
