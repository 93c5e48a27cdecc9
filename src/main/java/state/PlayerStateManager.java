package state;

/**
 * Manager of the player's state; handed to the seasons adapter.
 */
public class PlayerStateManager {

    private int state;

    /** The current state; the player skips its completion handling while it is 4. */
    public int getState() {
        return state;
    }
}
