package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import livetv.StreamingDetailFragment;

/**
 * Injects one {@link StreamingDetailFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface StreamingDetailFragmentSubcomponent extends AndroidInjector<StreamingDetailFragment> {

    /**
     * Creates the subcomponent for the given {@link StreamingDetailFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamingDetailFragment> {

        @Override
        StreamingDetailFragmentSubcomponent create(StreamingDetailFragment instance);
    }
}
