package ads;

/**
 * The player's ads loader.
 */
public class AdsLoader {
}
