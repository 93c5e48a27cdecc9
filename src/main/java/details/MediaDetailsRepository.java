package details;

/**
 * Repository of the details of the media the player shows.
 */
public class MediaDetailsRepository {
}
