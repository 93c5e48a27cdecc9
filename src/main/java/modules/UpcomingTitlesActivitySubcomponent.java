package modules;

import com.dradaza.ui.upcoming.UpcomingTitlesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link UpcomingTitlesActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface UpcomingTitlesActivitySubcomponent extends AndroidInjector<UpcomingTitlesActivity> {

    /**
     * Creates the subcomponent for the given {@link UpcomingTitlesActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpcomingTitlesActivity> {

        @Override
        UpcomingTitlesActivitySubcomponent create(UpcomingTitlesActivity instance);
    }
}
