package seasons;

import controller.PlaybackListener;
import controller.PlayerCallback;
import controls.PlayerControls;
import fg.PlayerListener;
import state.PlayerStateManager;

/**
 * Holds the pieces the player wires together in initPlayer (state manager, callback, listener,
 * controls and playback events) and is handed on to the stream resolver.
 */
public class SeasonsAdapter {

    private PlayerStateManager stateManager;

    private PlayerCallback playerCallback;

    private PlayerListener playerListener;

    private PlayerControls playerControls;

    private PlaybackListener playbackEvents;

    public void setStateManager(PlayerStateManager stateManager) {
        this.stateManager = stateManager;
    }

    public void setPlayerCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setPlayerControls(PlayerControls playerControls) {
        this.playerControls = playerControls;
    }

    public void setPlaybackEvents(PlaybackListener playbackEvents) {
        this.playbackEvents = playbackEvents;
    }
}
