package fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the fields DaggerAppComponent injects into {@link MoviesListFragment}, in the shape Dagger generates.
 */
public final class MoviesListFragment_MembersInjector {

    public static void injectViewModelFactory(MoviesListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
