package trailer;

import ng.PlayerState;

/**
 * The state of the stream resolver while a trailer plays; the trailer's position is kept apart
 * from the media's own.
 */
public class TrailerState extends PlayerState {
}
