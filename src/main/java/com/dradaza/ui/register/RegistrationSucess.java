/*
 * Registration confirmation screen that runs Dagger Android injection, then the framework's
 * onCreate. It shows no layout, and its settings manager is never assigned here.
 */
package com.dradaza.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import manager.SettingsManager;

/**
 * Screen confirming that a new account was registered.
 */
public class RegistrationSucess extends AppCompatActivity {

    public SettingsManager settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
