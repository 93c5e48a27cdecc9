package modules;

import com.dradaza.ui.moviedetails.MovieDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link MovieDetailsActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface MovieDetailsActivitySubcomponent extends AndroidInjector<MovieDetailsActivity> {

    /**
     * Creates the subcomponent for the given {@link MovieDetailsActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MovieDetailsActivity> {

        @Override
        MovieDetailsActivitySubcomponent create(MovieDetailsActivity instance);
    }
}
