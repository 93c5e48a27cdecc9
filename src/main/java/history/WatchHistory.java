package history;

/**
 * The player's watch history.
 */
public class WatchHistory {
}
