package downloads;

/**
 * Tracks the downloads of the player's media.
 */
public class DownloadTracker {
}
