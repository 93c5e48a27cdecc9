package sources;

/**
 * The source of the stream resolver while the media plays in the web view rather than in the
 * player.
 */
public class WebSource {
}
