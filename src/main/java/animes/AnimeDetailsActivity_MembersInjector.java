/*
 * Fills the dependencies of an AnimeDetailsActivity, one static method per field, each assigning
 * its argument to the same-named field of the given instance and doing nothing else. The methods
 * do not depend on each other, so they can run in any order, and a field stays unset until its
 * method is called.
 */
package animes;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.animes.AnimeDetailsActivity;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link AnimeDetailsActivity}, in the shape Dagger generates.
 */
public final class AnimeDetailsActivity_MembersInjector {

    public static void injectViewModelFactory(AnimeDetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAuthRepository(AnimeDetailsActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    /**
     * Stores the editor object itself; writes made through it go to whatever SharedPreferences it
     * was created from.
     */
    public static void injectSharedPreferencesEditor(AnimeDetailsActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    /**
     * The value is stored as passed, null included; the method does not check it.
     */
    public static void injectDeviceFlag(AnimeDetailsActivity instance, Boolean deviceFlag) {
        instance.deviceFlag = deviceFlag;
    }

    public static void injectSharedPreferences(AnimeDetailsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectTokenManager(AnimeDetailsActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectSettingsManager(AnimeDetailsActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAuthManager(AnimeDetailsActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectMediaRepository(AnimeDetailsActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectFeatureFlag(AnimeDetailsActivity instance, Boolean featureFlag) {
        instance.featureFlag = featureFlag;
    }

    /**
     * applicationInfo and installedApplicationInfo share a type, so a caller that swaps the two
     * arguments still compiles but fills the wrong fields.
     */
    public static void injectApplicationInfo(AnimeDetailsActivity instance, ApplicationInfo applicationInfo) {
        instance.applicationInfo = applicationInfo;
    }

    public static void injectInstalledApplicationInfo(AnimeDetailsActivity instance, ApplicationInfo installedApplicationInfo) {
        instance.installedApplicationInfo = installedApplicationInfo;
    }
}
