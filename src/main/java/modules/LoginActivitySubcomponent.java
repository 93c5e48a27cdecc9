package modules;

import com.dradaza.ui.login.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link LoginActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    /**
     * Creates the subcomponent for the given {@link LoginActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {

        @Override
        LoginActivitySubcomponent create(LoginActivity instance);
    }
}
