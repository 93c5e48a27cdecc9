package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import livetv.StreamingTvSeriesDetailFragment;

/**
 * Injects one {@link StreamingTvSeriesDetailFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface StreamingTvSeriesDetailFragmentSubcomponent extends AndroidInjector<StreamingTvSeriesDetailFragment> {

    /**
     * Creates the subcomponent for the given {@link StreamingTvSeriesDetailFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamingTvSeriesDetailFragment> {

        @Override
        StreamingTvSeriesDetailFragmentSubcomponent create(StreamingTvSeriesDetailFragment instance);
    }
}
