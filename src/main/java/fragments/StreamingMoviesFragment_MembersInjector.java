package fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the fields DaggerAppComponent injects into {@link StreamingMoviesFragment}, in the shape Dagger generates.
 */
public final class StreamingMoviesFragment_MembersInjector {

    public static void injectViewModelFactory(StreamingMoviesFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
