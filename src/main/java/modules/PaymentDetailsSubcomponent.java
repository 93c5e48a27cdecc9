package modules;

import com.dradaza.ui.payment.PaymentDetails;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link PaymentDetails}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface PaymentDetailsSubcomponent extends AndroidInjector<PaymentDetails> {

    /**
     * Creates the subcomponent for the given {@link PaymentDetails}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentDetails> {

        @Override
        PaymentDetailsSubcomponent create(PaymentDetails instance);
    }
}
