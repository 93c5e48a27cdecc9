package modules;

import com.dradaza.ui.payment.PaymentPaypal;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link PaymentPaypal}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface PaymentPaypalSubcomponent extends AndroidInjector<PaymentPaypal> {

    /**
     * Creates the subcomponent for the given {@link PaymentPaypal}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentPaypal> {

        @Override
        PaymentPaypalSubcomponent create(PaymentPaypal instance);
    }
}
