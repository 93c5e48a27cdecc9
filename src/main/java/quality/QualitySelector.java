package quality;

/**
 * The player's video quality selector.
 */
public class QualitySelector {
}
