package fragments;

import androidx.lifecycle.ViewModelProvider;

import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link SearchFragment}, in the shape Dagger generates.
 */
public final class SearchFragment_MembersInjector {

    public static void injectViewModelFactory(SearchFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMediaRepository(SearchFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }
}
