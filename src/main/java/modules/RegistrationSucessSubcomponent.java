package modules;

import com.dradaza.ui.register.RegistrationSucess;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link RegistrationSucess}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface RegistrationSucessSubcomponent extends AndroidInjector<RegistrationSucess> {

    /**
     * Creates the subcomponent for the given {@link RegistrationSucess}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationSucess> {

        @Override
        RegistrationSucessSubcomponent create(RegistrationSucess instance);
    }
}
