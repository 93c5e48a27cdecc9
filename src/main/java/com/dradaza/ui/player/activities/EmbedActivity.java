package com.dradaza.ui.player.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import manager.SettingsManager;

/**
 * Screen that plays an embedded video link.
 */
public class EmbedActivity extends AppCompatActivity {

    public SettingsManager settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
