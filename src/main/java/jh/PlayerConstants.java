package jh;

/**
 * Constants of the player.
 */
public final class PlayerConstants {

    /**
     * The mode the host resolver works in unless told otherwise.
     */
    public static final int DEFAULT_MODE = 0;

    private PlayerConstants() {
    }
}
