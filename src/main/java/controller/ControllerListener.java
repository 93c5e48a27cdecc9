package controller;

import android.view.View;

/**
 * What the player's on-screen controller asks of the screen: its title, overlays, subtitle dialog,
 * time texts, the controller view itself, the next item and the end of playback actions.
 */
public interface ControllerListener {

    void showTitle(String title);

    void hideProgressView(boolean hide);

    void hideStatusView(boolean hide);

    void showSubtitleDialog();

    void hideOverlay(boolean hideGenres);

    void updateTimeText(long[] times);

    void setupControls();

    View createControllerView();

    void onControlsVisibilityChanged(boolean visible);

    void onAdVisibilityChanged(boolean visible);

    void playCurrentMedia();

    void onNextRequested();

    void onMediaLoaded();

    void showBottomActions();

    void restartPlayback();

    void onShowEpisodes();

    void onAdClicked();

    void onAdTapped();

    boolean isMainPlayer();

    void onAutoplayChanged(boolean isChecked);

    void seekToResumePosition();

    void onPlaybackReady();
}
