package ng;

/**
 * A state of the stream resolver's player (see resolver.StreamResolver#setState). States are
 * objects, so a state with its own type (trailer.TrailerState) is told apart with instanceof.
 */
public class PlayerState {

    /**
     * The player prepares the media it was given.
     */
    public static final PlayerState INITIALIZE = new PlayerState();
}
