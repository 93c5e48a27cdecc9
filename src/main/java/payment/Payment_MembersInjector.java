/*
 * Static setters that each write one dependency into a field of a given Payment. None checks its
 * argument, so a null is stored as is, and a repeated call replaces the earlier value.
 */
package payment;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.payment.Payment;

import manager.SettingsManager;
import repository.AuthRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link Payment}, in the shape Dagger generates.
 */
public final class Payment_MembersInjector {

    public static void injectAuthRepository(Payment instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectSettingsManager(Payment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectViewModelFactory(Payment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
