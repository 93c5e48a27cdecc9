package datafactory;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.dradaza.data.local.entity.Media;

/**
 * Paged movies of one genre; the base of the other paged lists.
 */
public class MediaObservable extends DataSource.Factory<Integer, Media> {

    private final MediaPageSource.PageLoader loader;

    public MediaObservable(MediaPageSource.PageLoader loader) {
        this.loader = loader;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaPageSource(loader);
    }
}
