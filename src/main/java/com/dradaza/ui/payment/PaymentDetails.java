package com.dradaza.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;

/**
 * Screen showing the details of the chosen subscription plan before payment.
 */
public class PaymentDetails extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
