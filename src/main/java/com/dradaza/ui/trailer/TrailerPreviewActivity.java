/*
 * Activity that only injects its dependencies through Dagger Android and then runs the standard
 * AppCompat setup.
 */
package com.dradaza.ui.trailer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import manager.SettingsManager;

/**
 * Screen that plays a title's trailer.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    public DispatchingAndroidInjector<Object> androidInjector;
    public SettingsManager settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that restored fragments can use the injected
        // fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
