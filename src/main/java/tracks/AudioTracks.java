package tracks;

import controller.PlaybackController;

/**
 * The audio tracks of what the playback controller plays.
 */
public class AudioTracks {

    private final PlaybackController playbackController;

    public AudioTracks(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }
}
