package com.dradaza.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import manager.SettingsManager;
import repository.AuthRepository;

/**
 * Screen for choosing a subscription plan and a way to pay for it.
 */
public class Payment extends AppCompatActivity {

    public AuthRepository authRepository;
    public SettingsManager settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
