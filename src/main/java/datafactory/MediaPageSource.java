package datafactory;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.dradaza.data.local.entity.Media;

import io.reactivex.Observable;
import responses.MediaResponse;

/**
 * Pages of media from a paged API call, page 1 first, until the response's last page. A failed page ends the
 * list where it is.
 */
public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * One page of the list the source walks through.
     */
    public interface PageLoader {
        Observable<MediaResponse> load(int page);
    }

    private final PageLoader loader;

    public MediaPageSource(PageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        MediaResponse response = fetch(1);
        if (response != null) {
            callback.onResult(response.getMedia(), null, nextPage(response, 1));
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // Lists start at page 1, so there is nothing before it.
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        MediaResponse response = fetch(params.key);
        if (response != null) {
            callback.onResult(response.getMedia(), nextPage(response, params.key));
        }
    }

    private MediaResponse fetch(int page) {
        try {
            return loader.load(page).blockingFirst();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Integer nextPage(MediaResponse response, int page) {
        return page < response.getLastPage() ? page + 1 : null;
    }
}
