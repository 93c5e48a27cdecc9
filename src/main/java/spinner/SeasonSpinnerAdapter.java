package spinner;

import state.PlayerStateManager;

/**
 * Application state the player reads when playback completes: the player's state manager.
 */
public class SeasonSpinnerAdapter {

    public PlayerStateManager playerState;
}
