package controls;

/**
 * The player's on-screen controls, as far as the playback progress reaches them.
 */
public interface PlayerControls {

    /**
     * Shows position of duration, both in milliseconds.
     */
    void updateProgress(long position, long duration);
}
