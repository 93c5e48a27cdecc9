package modules;

import com.dradaza.ui.casts.CastDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link CastDetailsActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface CastDetailsActivitySubcomponent extends AndroidInjector<CastDetailsActivity> {

    /**
     * Creates the subcomponent for the given {@link CastDetailsActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CastDetailsActivity> {

        @Override
        CastDetailsActivitySubcomponent create(CastDetailsActivity instance);
    }
}
