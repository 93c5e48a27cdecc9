package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import livetv.StreamingListFragment;

/**
 * Injects one {@link StreamingListFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface StreamingListFragmentSubcomponent extends AndroidInjector<StreamingListFragment> {

    /**
     * Creates the subcomponent for the given {@link StreamingListFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamingListFragment> {

        @Override
        StreamingListFragmentSubcomponent create(StreamingListFragment instance);
    }
}
