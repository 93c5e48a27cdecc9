package tracks;

import controller.PlaybackController;

/**
 * The text (subtitle) tracks of what the playback controller plays.
 */
public class TextTracks {

    private final PlaybackController playbackController;

    public TextTracks(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }
}
