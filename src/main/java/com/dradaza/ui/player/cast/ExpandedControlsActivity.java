package com.dradaza.ui.player.cast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen of the expanded cast controls, opened after "play now" sends a title to the cast receiver.
 * The Cast SDK's expanded controller can't be had here (its stand-in has no receiver), so this is a
 * plain screen.
 */
public class ExpandedControlsActivity extends AppCompatActivity {
}
