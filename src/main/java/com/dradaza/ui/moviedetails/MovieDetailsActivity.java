/*
 * Movie details screen that injects itself through Dagger Android and then calls the framework's
 * onCreate, with no layout and no further logic. It keeps the most public fields of these screens,
 * none of them assigned here.
 */
package com.dradaza.ui.moviedetails;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Screen showing the details of a movie.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public SettingsManager settingsManager;
    public SettingsRepository settingsRepository;
    public AuthRepository authRepository;
    public MediaRepository mediaRepository;
    public Boolean deviceFlag;
    public String appName;
    public String appPackage;
    public AuthManager authManager;
    public String serverUrl;
    public String mirrorUrl;
    public String streamUrl;
    public String embedUrl;
    /**
     * Like deviceFlag, this is a boxed Boolean that reads as null until set, and unboxing it in an
     * if throws NullPointerException.
     */
    public Boolean featureFlag;
    /**
     * Both ApplicationInfo fields are declared and never filled or read in this class.
     */
    public ApplicationInfo applicationInfo;
    public ApplicationInfo installedApplicationInfo;
    public TokenManager tokenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
