/*
 * Seven static setters, one for each public field of a MyListsViewFragment, each assigning its
 * argument with no check. They share the fragment's package, and each setter writes the field of
 * the same name.
 */
package streaming;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link MyListsViewFragment}, in the shape Dagger generates.
 */
public final class MyListsViewFragment_MembersInjector {

    public static void injectViewModelFactory(MyListsViewFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSettingsManager(MyListsViewFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectSharedPreferences(MyListsViewFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * SettingsRepository and MediaRepository are set on their own, so the fragment holds whatever
     * instances the caller passes, shared or not.
     */
    public static void injectSettingsRepository(MyListsViewFragment instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectMediaRepository(MyListsViewFragment instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    /**
     * authManager and tokenManager have independent setters; nothing here requires both to be
     * called, so one may stay null.
     */
    public static void injectAuthManager(MyListsViewFragment instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectTokenManager(MyListsViewFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
