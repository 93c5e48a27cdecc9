package modules;

import com.dradaza.ui.payment.Payment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link Payment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface PaymentSubcomponent extends AndroidInjector<Payment> {

    /**
     * Creates the subcomponent for the given {@link Payment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Payment> {

        @Override
        PaymentSubcomponent create(Payment instance);
    }
}
