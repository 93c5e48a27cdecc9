package payment;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.payment.PaymentDetails;

/**
 * Sets the fields DaggerAppComponent injects into {@link PaymentDetails}, in the shape Dagger generates.
 */
public final class PaymentDetails_MembersInjector {

    public static void injectViewModelFactory(PaymentDetails instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
