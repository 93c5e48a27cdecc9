package adapters;

import streams.StreamSource;

/**
 * List of the sources under a stream source in the player's streams panel, one numbered row per
 * source.
 */
public class DownloadController extends StreamLabelAdapter<StreamSource> {

    @Override
    protected String label(StreamSource source, int position) {
        return String.valueOf(position + 1);
    }
}
