package app.ui.history;

import responses.MediaResponse;

/**
 * Gets the resolved links of the first video of a history row's media (played without a source
 * pick) and plays one in the app's player: a {@link SelectedSourceHostCallback} for video 0 and the
 * row's history.
 */
public class FirstSourceHostCallback extends SelectedSourceHostCallback {

    public FirstSourceHostCallback(PlayClickObserver outer, MediaResponse response) {
        super(outer, response, outer.history, 0);
    }
}
