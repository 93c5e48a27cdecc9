package com.dradaza.ui.animes;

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

/**
 * Screen showing the details of an anime and its episodes.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public AuthRepository authRepository;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public Boolean deviceFlag;
    public SharedPreferences sharedPreferences;
    public TokenManager tokenManager;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public MediaRepository mediaRepository;
    public Boolean featureFlag;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo installedApplicationInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
