/*
 * Runs Dagger Android injection for the cast member details screen, then the framework's own
 * setup, and does nothing more: it sets no layout, so the screen stays empty. Nothing in this
 * class assigns its public fields, so each holds null until code outside sets it.
 */
package com.dradaza.ui.casts;

import android.content.SharedPreferences;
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
 * Screen showing the details of a cast member and their titles.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public SettingsManager settingsManager;
    public SettingsRepository settingsRepository;
    public AuthRepository authRepository;
    public MediaRepository mediaRepository;
    /**
     * This is a boxed Boolean, so it is null until set, and unboxing it in a condition before then
     * throws NullPointerException.
     */
    public Boolean deviceFlag;
    public String appName;
    public String appPackage;
    public AuthManager authManager;
    public String serverUrl;
    public String mirrorUrl;
    public String streamUrl;
    public String embedUrl;
    public TokenManager tokenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that fragments the framework restores inside
        // super.onCreate already find these members set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
