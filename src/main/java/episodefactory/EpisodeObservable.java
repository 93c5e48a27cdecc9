/*
 * A paged list factory that reuses MediaObservable unchanged, passing its page loader straight
 * through.
 */
package episodefactory;

import datafactory.MediaObservable;
import datafactory.MediaPageSource;

/**
 * Paged animes of one genre.
 */
public class EpisodeObservable extends MediaObservable {

    public EpisodeObservable(MediaPageSource.PageLoader loader) {
        super(loader);
    }
}
