/*
 * PayPal payment screen that runs Dagger Android injection before the framework's onCreate and
 * does nothing else. It shows no layout, and its settings manager and factory are never assigned
 * here.
 */
package com.dradaza.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import manager.SettingsManager;

/**
 * Screen for paying a subscription plan with PayPal.
 */
public class PaymentPaypal extends AppCompatActivity {

    public SettingsManager settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
