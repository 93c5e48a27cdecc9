package episodes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ie.SubtitleItem;
import related.MediaItem;

/**
 * Details of one episode: the suggested media and the episode's subtitles.
 */
public class SeasonDetails {

    @SerializedName("suggestions")
    private List<MediaItem> suggestions;

    @SerializedName("subtitles")
    private List<SubtitleItem> subtitles;

    public List<MediaItem> getSuggestions() {
        return suggestions;
    }

    public List<SubtitleItem> getSubtitles() {
        return subtitles;
    }
}
