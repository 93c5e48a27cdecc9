package responses;

import com.dradaza.data.local.entity.Media;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of media of one genre; same shape as MediaResponse.
 */
public class GenreResponse {

    @SerializedName("data")
    private List<Media> media;

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("last_page")
    private int lastPage;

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
