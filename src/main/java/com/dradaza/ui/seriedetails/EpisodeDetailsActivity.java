/*
 * Activity that, as it is created, has its dependency fields filled by Dagger Android and then
 * runs the standard AppCompat setup; it has no behaviour of its own.
 */
package com.dradaza.ui.seriedetails;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Screen showing the details of a series episode.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public Boolean featureFlag;
    public ApplicationInfo installedApplicationInfo;
    public ApplicationInfo applicationInfo;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;
    public MediaRepository mediaRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so a fragment restored during super.onCreate
        // already sees the injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
