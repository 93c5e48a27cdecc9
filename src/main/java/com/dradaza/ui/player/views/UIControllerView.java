package com.dradaza.ui.player.views;

import android.content.Context;
import android.widget.FrameLayout;

import controller.UIControllerListener;

/**
 * The player's controller view, reporting to a {@link UIControllerListener}.
 */
public class UIControllerView extends FrameLayout {

    private UIControllerListener listener;

    public UIControllerView(Context context) {
        super(context);
    }

    /**
     * Sets the listener and returns this view.
     */
    public UIControllerView withListener(UIControllerListener listener) {
        this.listener = listener;
        return this;
    }
}
