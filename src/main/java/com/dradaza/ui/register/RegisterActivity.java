/*
 * Account creation screen that performs Dagger Android injection and then the framework's
 * onCreate, with no layout or form logic. Its public editor, token, settings, auth and factory
 * fields are null until set elsewhere.
 */
package com.dradaza.ui.register;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;

/**
 * Screen for creating a new user account.
 */
public class RegisterActivity extends AppCompatActivity {

    public SharedPreferences.Editor sharedPreferencesEditor;
    public TokenManager tokenManager;
    public SettingsManager settingsManager;
    public AuthRepository authRepository;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so fragments restored there find these members in place.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
