package tracks;

/**
 * Tracks where the media is to resume; handed to the stream resolver.
 */
public class ResumeTracker {
}
