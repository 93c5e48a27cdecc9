package cast;

/**
 * The player's cast (Chromecast) manager.
 */
public class CastManager {
}
