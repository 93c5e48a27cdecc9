package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import fragments.AnimesFragment;

/**
 * Injects one {@link AnimesFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface AnimesFragmentSubcomponent extends AndroidInjector<AnimesFragment> {

    /**
     * Creates the subcomponent for the given {@link AnimesFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnimesFragment> {

        @Override
        AnimesFragmentSubcomponent create(AnimesFragment instance);
    }
}
