package controller;

import source.PlayerSource;

/**
 * The player's playback controller, over one player source.
 */
public class PlaybackController {

    private final PlayerSource playerSource;

    public PlaybackController(PlayerSource playerSource) {
        this.playerSource = playerSource;
    }
}
