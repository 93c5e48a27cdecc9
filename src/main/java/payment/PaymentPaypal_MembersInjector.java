package payment;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.payment.PaymentPaypal;

import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link PaymentPaypal}, in the shape Dagger generates.
 */
public final class PaymentPaypal_MembersInjector {

    public static void injectSettingsManager(PaymentPaypal instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectViewModelFactory(PaymentPaypal instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
