package controller;

/**
 * Listens to the player's controller view; the media model is this listener. It hands the
 * controller's calls on to the screen.
 */
public interface UIControllerListener {

    /**
     * The type of the media played: "0" movie, "1" serie, "anime", "streaming".
     */
    String getMediaType();

    /**
     * The screen the controller's calls go to.
     */
    ControllerListener getControllerListener();
}
