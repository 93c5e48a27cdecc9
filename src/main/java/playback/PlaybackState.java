package playback;

/**
 * The player's playback state, one for the whole app.
 */
public class PlaybackState {
}
