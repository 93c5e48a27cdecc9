/*
 * Stores five dependencies into public fields of a MovieNotificationLaunchActivity, one static
 * method per field: the view model factory, three managers and the media repository. Values are
 * kept as given without null checks, and each method writes only its own field, so call order does
 * not matter and a repeated call keeps the last value. The fields must stay public because the
 * activity is in another package.
 */
package moviedetails;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.moviedetails.MovieNotificationLaunchActivity;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link MovieNotificationLaunchActivity}, in the shape Dagger generates.
 */
public final class MovieNotificationLaunchActivity_MembersInjector {

    public static void injectViewModelFactory(MovieNotificationLaunchActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSettingsManager(MovieNotificationLaunchActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAuthManager(MovieNotificationLaunchActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectTokenManager(MovieNotificationLaunchActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectMediaRepository(MovieNotificationLaunchActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }
}
