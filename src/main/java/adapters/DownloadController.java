package adapters;

/**
 * List of the streams of the episode playing in the player's streams panel: the rows of RatingController.
 */
public class DownloadController extends RatingController {
}
