package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import fragments.MoviesListFragment;

/**
 * Injects one {@link MoviesListFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface MoviesListFragmentSubcomponent extends AndroidInjector<MoviesListFragment> {

    /**
     * Creates the subcomponent for the given {@link MoviesListFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoviesListFragment> {

        @Override
        MoviesListFragmentSubcomponent create(MoviesListFragment instance);
    }
}
