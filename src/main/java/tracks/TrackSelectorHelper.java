package tracks;

/**
 * Helper for the track options of the player; handed to the stream resolver.
 */
public class TrackSelectorHelper {
}
