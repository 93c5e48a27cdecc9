/*
 * Gives screens the shared services as public fields, which onCreate requests from the injector
 * before anything else runs; subclasses should read them only after calling super.onCreate.
 */
package com.dradaza.ui.base;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.StatusManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Base activity that holds the app-wide services shared by the screens.
 */
public class BaseActivity extends AppCompatActivity {

    public ApplicationInfo applicationInfo;
    public ApplicationInfo installedApplicationInfo;
    /**
     * featureFlag and deviceFlag are boxed and stay null until injection; unboxing them earlier
     * throws.
     */
    public Boolean featureFlag;
    public MediaRepository mediaRepository;
    public TokenManager tokenManager;
    public Boolean deviceFlag;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public AdsManager adsManager;
    public StatusManager statusManager;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields are already set when the framework
        // restores fragments, which may use them at once.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
