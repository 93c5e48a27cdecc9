package tracks;

import java.util.ArrayList;
import java.util.List;

import de.MediaHelper;

/**
 * The media items of a loaded track list.
 */
public class TrackList {

    private final List<MediaHelper> items = new ArrayList<>();

    public List<MediaHelper> getItems() {
        return items;
    }
}
