/*
 * Screen started from a movie notification that only runs Dagger Android injection, then the
 * framework's onCreate. It sets no content view, and its five public fields are null until
 * assigned from outside.
 */
package com.dradaza.ui.moviedetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Screen that opens a movie from a notification.
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public MediaRepository mediaRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must stay ahead of super.onCreate so restored fragments see the members.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
