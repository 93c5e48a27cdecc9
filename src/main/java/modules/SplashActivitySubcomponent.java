package modules;

import com.dradaza.ui.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link SplashActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    /**
     * Creates the subcomponent for the given {@link SplashActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {

        @Override
        SplashActivitySubcomponent create(SplashActivity instance);
    }
}
