/*
 * Launch activity that injects its dependencies and then asks a SettingsViewModel, scoped to this
 * activity, to load the settings.
 */
package com.dradaza.ui.splash;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.viewmodels.SettingsViewModel;

import dagger.android.AndroidInjection;
import manager.AdsManager;
import manager.SettingsManager;
import manager.StatusManager;

/**
 * Launch screen shown while the app starts up.
 */
public class SplashActivity extends AppCompatActivity {

    public SettingsManager settingsManager;
    public AdsManager adsManager;
    public StatusManager statusManager;
    public ViewModelProvider.Factory viewModelFactory;
    public ApplicationInfo applicationInfo;
    public String appVersion;
    public Boolean featureFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first for two reasons: fragments restored in super.onCreate see the
        // fields, and the settings call below needs viewModelFactory, which stays null unless
        // something sets it beforehand.
        AndroidInjection.inject(this);
        // On recreation onCreate runs again, the provider hands back the same retained
        // SettingsViewModel, and loadSettings runs once for each onCreate.
        super.onCreate(savedInstanceState);
        // The server's settings are stored for every screen and the notification service.
        new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class).loadSettings();
    }
}
