package modules;

import com.dradaza.ui.login.PasswordForget;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link PasswordForget}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface PasswordForgetSubcomponent extends AndroidInjector<PasswordForget> {

    /**
     * Creates the subcomponent for the given {@link PasswordForget}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordForget> {

        @Override
        PasswordForgetSubcomponent create(PasswordForget instance);
    }
}
