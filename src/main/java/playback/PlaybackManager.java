package playback;

/**
 * The player's playback manager, one for the whole app.
 */
public class PlaybackManager {
}
