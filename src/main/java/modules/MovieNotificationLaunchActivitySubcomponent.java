package modules;

import com.dradaza.ui.moviedetails.MovieNotificationLaunchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link MovieNotificationLaunchActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface MovieNotificationLaunchActivitySubcomponent extends AndroidInjector<MovieNotificationLaunchActivity> {

    /**
     * Creates the subcomponent for the given {@link MovieNotificationLaunchActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MovieNotificationLaunchActivity> {

        @Override
        MovieNotificationLaunchActivitySubcomponent create(MovieNotificationLaunchActivity instance);
    }
}
