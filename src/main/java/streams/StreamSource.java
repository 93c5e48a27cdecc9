package streams;

import java.util.ArrayList;
import java.util.List;

/**
 * A stream source that groups the sources under it.
 */
public class StreamSource {

    private final List<StreamSource> sources = new ArrayList<>();

    public List<StreamSource> getSources() {
        return sources;
    }
}
