package modules;

import com.dradaza.ui.register.RegisterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link RegisterActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

    /**
     * Creates the subcomponent for the given {@link RegisterActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {

        @Override
        RegisterActivitySubcomponent create(RegisterActivity instance);
    }
}
