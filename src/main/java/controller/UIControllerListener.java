package controller;

/**
 * Listens to the player's controller view; the media model is this listener.
 */
public interface UIControllerListener {
}
