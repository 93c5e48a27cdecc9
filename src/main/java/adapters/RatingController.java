package adapters;

import videos.VideoStream;

/**
 * List of a media's video streams in the player's streams panel, one row per stream: its server
 * and language.
 */
public class RatingController extends StreamLabelAdapter<VideoStream> {

    @Override
    protected String label(VideoStream stream, int position) {
        return stream.getServer() + " - " + stream.getLang();
    }
}
