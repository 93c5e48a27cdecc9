package controller;

/**
 * Receives the playback events of the seasons list.
 */
public interface PlaybackListener {
}
