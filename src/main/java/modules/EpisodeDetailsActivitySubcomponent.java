package modules;

import com.dradaza.ui.seriedetails.EpisodeDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link EpisodeDetailsActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface EpisodeDetailsActivitySubcomponent extends AndroidInjector<EpisodeDetailsActivity> {

    /**
     * Creates the subcomponent for the given {@link EpisodeDetailsActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpisodeDetailsActivity> {

        @Override
        EpisodeDetailsActivitySubcomponent create(EpisodeDetailsActivity instance);
    }
}
