/*
 * Profile editing screen that only injects itself through Dagger Android ahead of the framework's
 * onCreate. It sets no layout, and its factory and settings fields are assigned nowhere in this
 * class.
 */
package com.dradaza.ui.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import manager.SettingsManager;

/**
 * Screen for editing the signed-in user's profile.
 */
public class EditProfileActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public SettingsManager settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
