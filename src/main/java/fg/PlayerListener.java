package fg;

import model.EpisodeList;

/**
 * The player as the lists and helpers see it: they hand it their item clicks, it saves the watch
 * progress before it switches to another item and marks a subtitle download in progress.
 */
public interface PlayerListener {

    void saveWatchProgress();

    void setSubtitleLoading(boolean loading);

    /** A title of a list was tapped: its server type ("movie", "serie", "anime", "streaming") and id. */
    void onMediaClicked(String type, int id);

    /** An episode of the episodes panel was tapped: the episodes of its season and its place among them. */
    void onEpisodeClicked(EpisodeList episodes, int position);
}
