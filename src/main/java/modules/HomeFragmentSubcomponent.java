package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import home.HomeFragment;

/**
 * Injects one {@link HomeFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    /**
     * Creates the subcomponent for the given {@link HomeFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {

        @Override
        HomeFragmentSubcomponent create(HomeFragment instance);
    }
}
