package modules;

import animes.StreamingFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link StreamingFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface StreamingFragmentSubcomponent extends AndroidInjector<StreamingFragment> {

    /**
     * Creates the subcomponent for the given {@link StreamingFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamingFragment> {

        @Override
        StreamingFragmentSubcomponent create(StreamingFragment instance);
    }
}
