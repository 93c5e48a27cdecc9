package modules;

import com.dradaza.ui.payment.PaymentStripe;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link PaymentStripe}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface PaymentStripeSubcomponent extends AndroidInjector<PaymentStripe> {

    /**
     * Creates the subcomponent for the given {@link PaymentStripe}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentStripe> {

        @Override
        PaymentStripeSubcomponent create(PaymentStripe instance);
    }
}
