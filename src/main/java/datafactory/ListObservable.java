package datafactory;

/**
 * Paged series of one genre.
 */
public class ListObservable extends MediaObservable {

    public ListObservable(MediaPageSource.PageLoader loader) {
        super(loader);
    }
}
