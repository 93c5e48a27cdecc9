package fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the fields DaggerAppComponent injects into {@link SearchDetailsFragment}, in the shape Dagger generates.
 */
public final class SearchDetailsFragment_MembersInjector {

    public static void injectViewModelFactory(SearchDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
