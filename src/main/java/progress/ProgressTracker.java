package progress;

/**
 * Tracks the playback progress; handed to the stream resolver.
 */
public class ProgressTracker {
}
