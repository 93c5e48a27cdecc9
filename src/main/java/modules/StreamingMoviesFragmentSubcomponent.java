package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import fragments.StreamingMoviesFragment;

/**
 * Injects one {@link StreamingMoviesFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface StreamingMoviesFragmentSubcomponent extends AndroidInjector<StreamingMoviesFragment> {

    /**
     * Creates the subcomponent for the given {@link StreamingMoviesFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamingMoviesFragment> {

        @Override
        StreamingMoviesFragmentSubcomponent create(StreamingMoviesFragment instance);
    }
}
