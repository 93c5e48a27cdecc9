/*
 * Password reset screen whose only behaviour is Dagger Android injection followed by the
 * framework's onCreate. It shows no layout, and its public fields stay null until set by code
 * outside.
 */
package com.dradaza.ui.login;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import manager.SettingsManager;
import manager.TokenManager;

/**
 * Screen for resetting a forgotten password.
 */
public class PasswordForget extends AppCompatActivity {

    /**
     * Held only as a field; nothing in this class uses it to inject anything.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public TokenManager tokenManager;
    public SettingsManager settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
