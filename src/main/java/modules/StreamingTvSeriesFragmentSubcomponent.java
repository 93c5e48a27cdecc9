package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import livetv.StreamingTvSeriesFragment;

/**
 * Injects one {@link StreamingTvSeriesFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface StreamingTvSeriesFragmentSubcomponent extends AndroidInjector<StreamingTvSeriesFragment> {

    /**
     * Creates the subcomponent for the given {@link StreamingTvSeriesFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamingTvSeriesFragment> {

        @Override
        StreamingTvSeriesFragmentSubcomponent create(StreamingTvSeriesFragment instance);
    }
}
