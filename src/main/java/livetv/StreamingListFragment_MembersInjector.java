/*
 * Static setters, one for each injectable field of StreamingListFragment, each writing its
 * argument straight into the public field. They keep no state and need no order, and a second call
 * for the same field replaces the earlier value.
 */
package livetv;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.viewmodels.MoviesListViewModel;

import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link StreamingListFragment}, in the shape Dagger generates.
 */
public final class StreamingListFragment_MembersInjector {

    /**
     * No null check, so passing null leaves the field null.
     */
    public static void injectViewModelFactory(StreamingListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAuthRepository(StreamingListFragment instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectMediaRepository(StreamingListFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectSettingsManager(StreamingListFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectTokenManager(StreamingListFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    /**
     * The field gets the view model object itself; this code does not obtain it through
     * ViewModelProvider, and the fragment uses whatever instance is passed here.
     */
    public static void injectMoviesListViewModel(StreamingListFragment instance, MoviesListViewModel moviesListViewModel) {
        instance.moviesListViewModel = moviesListViewModel;
    }
}
