package responses;

/**
 * The media of one genre, all types: the same JSON shape as a page of media.
 */
public class GenreResponse extends MediaResponse {
}
