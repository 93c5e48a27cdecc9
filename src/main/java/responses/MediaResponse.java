package responses;

import com.dradaza.data.local.entity.Media;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of media (movies, series, animes or streams): JSON {"data": [...], "current_page": n, "last_page": n}.
 */
public class MediaResponse {

    @SerializedName("data")
    private List<Media> media;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("last_page")
    private int lastPage;

    public MediaResponse() {
    }

    /**
     * A one-page response holding media.
     */
    public MediaResponse(List<Media> media) {
        this.media = media;
    }

    public List<Media> getMedia() {
        return media;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }
}
