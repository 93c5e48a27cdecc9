package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import livetv.TvFragment;

/**
 * Injects one {@link TvFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface TvFragmentSubcomponent extends AndroidInjector<TvFragment> {

    /**
     * Creates the subcomponent for the given {@link TvFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TvFragment> {

        @Override
        TvFragmentSubcomponent create(TvFragment instance);
    }
}
