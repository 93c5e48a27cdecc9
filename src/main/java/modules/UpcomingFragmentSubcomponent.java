package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import upcoming.UpcomingFragment;

/**
 * Injects one {@link UpcomingFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface UpcomingFragmentSubcomponent extends AndroidInjector<UpcomingFragment> {

    /**
     * Creates the subcomponent for the given {@link UpcomingFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpcomingFragment> {

        @Override
        UpcomingFragmentSubcomponent create(UpcomingFragment instance);
    }
}
