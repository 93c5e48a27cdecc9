package streams;

import com.dradaza.data.local.entity.Media;

import java.util.List;

import episodes.Episode;
import seasons.SeasonItem;
import videos.VideoStream;

/**
 * The streams of the episode playing, from its serie's or anime's seasons: the title, with that episode's
 * videos as its own so that a stream plays as a movie's does. The sources under it are those videos.
 */
public class StreamSource {

    private final Media media;

    /**
     * The title, its videos replaced by those of its episode with that id; kept as they are when no episode of
     * its seasons has the id.
     */
    public StreamSource(Media media, String episodeId) {
        this.media = media;
        for (SeasonItem season : media.getSeasons()) {
            for (Episode episode : season.getEpisodes()) {
                if (String.valueOf(episode.getId()).equals(episodeId)) {
                    media.setVideos(episode.getVideos());
                }
            }
        }
    }

    public Media getMedia() {
        return media;
    }

    public List<VideoStream> getSources() {
        return media.getVideos();
    }
}
