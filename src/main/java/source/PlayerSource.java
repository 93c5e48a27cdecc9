package source;

/**
 * The media source the player plays from.
 */
public class PlayerSource {
}
