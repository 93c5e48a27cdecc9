package datafactory;

/**
 * Paged streams of one genre.
 */
public class StreamObservable extends MediaObservable {

    public StreamObservable(MediaPageSource.PageLoader loader) {
        super(loader);
    }
}
