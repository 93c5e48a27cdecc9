package controller;

/**
 * The player's on-screen UI controller.
 */
public interface PlayerUiController {
}
