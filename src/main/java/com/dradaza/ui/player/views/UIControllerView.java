package com.dradaza.ui.player.views;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradaza.R;

import controller.ControllerListener;
import controller.UIControllerListener;
import controls.PlayerControls;

/**
 * The player's on-screen controller, reporting to a {@link UIControllerListener}: each control
 * calls its {@link ControllerListener} member on the screen the listener hands on to. Its own
 * controls are episodes (series and anime), restart, more actions, the related and genres panels
 * and the autoplay switch; the screen's streams and next buttons are its controls too. It shows the playback
 * progress and time.
 */
public class UIControllerView extends FrameLayout implements PlayerControls {

    private UIControllerListener listener;

    private final ProgressBar progress;

    private final TextView timeText;

    public UIControllerView(Context context) {
        super(context);
        inflate(context, R.layout.view_player_controller, this);
        progress = findViewById(R.id.controller_progress);
        timeText = findViewById(R.id.controller_time_text);
        findViewById(R.id.episodes_button).setOnClickListener(v -> screen().onShowEpisodes());
        findViewById(R.id.restart_button).setOnClickListener(v -> screen().restartPlayback());
        findViewById(R.id.more_button).setOnClickListener(v -> screen().showBottomActions());
        findViewById(R.id.related_panel_button).setOnClickListener(v -> screen().onMediaLoaded());
        findViewById(R.id.genres_button).setOnClickListener(v -> screen().setupControls());
        CompoundButton autoplay = findViewById(R.id.autoplay_switch);
        // Autoplay is on while nothing is stored, as at the end of playback.
        autoplay.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("autoplay_check", true));
        autoplay.setOnCheckedChangeListener((button, isChecked) -> screen().onAutoplayChanged(isChecked));
    }

    /**
     * Sets the listener and returns this view.
     */
    public UIControllerView withListener(UIControllerListener listener) {
        this.listener = listener;
        String type = listener.getMediaType();
        findViewById(R.id.episodes_button).setVisibility("1".equals(type) || "anime".equals(type) ? VISIBLE : GONE);
        return this;
    }

    private ControllerListener screen() {
        return listener.getControllerListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View root = getRootView();
        root.findViewById(R.id.streams_button).setOnClickListener(v -> screen().onPlaybackReady());
        root.findViewById(R.id.next_button).setOnClickListener(v -> screen().onNextRequested());
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && listener != null) {
            screen().onControlsVisibilityChanged(visibility == VISIBLE);
        }
    }

    @Override
    public void updateProgress(long position, long duration) {
        progress.setMax((int) (duration / 1000));
        progress.setProgress((int) (position / 1000));
        timeText.setText(DateUtils.formatElapsedTime(position / 1000) + " / " + DateUtils.formatElapsedTime(duration / 1000));
        screen().updateTimeText(new long[]{position, duration});
    }
}
