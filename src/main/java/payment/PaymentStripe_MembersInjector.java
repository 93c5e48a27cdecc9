package payment;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.payment.PaymentStripe;

import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link PaymentStripe}, in the shape Dagger generates.
 */
public final class PaymentStripe_MembersInjector {

    public static void injectSettingsManager(PaymentStripe instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectViewModelFactory(PaymentStripe instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
