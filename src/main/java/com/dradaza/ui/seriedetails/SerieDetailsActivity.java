/*
 * Activity that has Dagger Android fill its fields and then runs the standard AppCompat setup. The
 * fields include managers, repositories, preferences, a view model factory and plain strings, and
 * they stay public so an injector can assign them. No method here reads them.
 */
package com.dradaza.ui.seriedetails;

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
 * Screen showing the details of a TV series and its seasons.
 */
public class SerieDetailsActivity extends AppCompatActivity {

    public Boolean featureFlag;
    public ApplicationInfo installedApplicationInfo;
    public ApplicationInfo applicationInfo;
    public MediaRepository mediaRepository;
    public Boolean deviceFlag;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public AuthManager authManager;
    public AuthRepository authRepository;
    public String appPackage;
    public String appName;
    public String serverUrl;
    public String mirrorUrl;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public MediaRepository repository;
    public SettingsRepository settingsRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep this call ahead of super.onCreate: fragments the system restores during
        // super.onCreate may read the injected fields, and before injection they are still null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
