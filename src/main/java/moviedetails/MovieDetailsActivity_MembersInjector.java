/*
 * Stores already built dependencies into fields of a MovieDetailsActivity, one static setter per
 * field, and keeps no state of its own. Each method assigns its argument as given, with no null
 * check or copy here, so a repeated call keeps only the last value. Every setter writes a
 * different field, so the calls can run in any order with the same result. The activity lives in
 * another package, so each target field must stay public for these assignments to compile.
 */
package moviedetails;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.moviedetails.MovieDetailsActivity;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link MovieDetailsActivity}, in the shape Dagger generates.
 */
public final class MovieDetailsActivity_MembersInjector {

    public static void injectViewModelFactory(MovieDetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSharedPreferences(MovieDetailsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * The editor arrives separately from the preferences set just above; nothing here checks that
     * it belongs to that same preferences object.
     */
    public static void injectSharedPreferencesEditor(MovieDetailsActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectSettingsManager(MovieDetailsActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectSettingsRepository(MovieDetailsActivity instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectAuthRepository(MovieDetailsActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectMediaRepository(MovieDetailsActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    /**
     * The field is a boxed Boolean, so a null passed here is stored as null rather than as false.
     */
    public static void injectDeviceFlag(MovieDetailsActivity instance, Boolean deviceFlag) {
        instance.deviceFlag = deviceFlag;
    }

    /**
     * Six setters take a String (name, package and four URLs), so the compiler cannot catch a
     * value passed to the wrong one.
     */
    public static void injectAppName(MovieDetailsActivity instance, String appName) {
        instance.appName = appName;
    }

    public static void injectAppPackage(MovieDetailsActivity instance, String appPackage) {
        instance.appPackage = appPackage;
    }

    public static void injectAuthManager(MovieDetailsActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectServerUrl(MovieDetailsActivity instance, String serverUrl) {
        instance.serverUrl = serverUrl;
    }

    public static void injectMirrorUrl(MovieDetailsActivity instance, String mirrorUrl) {
        instance.mirrorUrl = mirrorUrl;
    }

    public static void injectStreamUrl(MovieDetailsActivity instance, String streamUrl) {
        instance.streamUrl = streamUrl;
    }

    public static void injectEmbedUrl(MovieDetailsActivity instance, String embedUrl) {
        instance.embedUrl = embedUrl;
    }

    /**
     * Same as the device flag: a null argument stays null in the field.
     */
    public static void injectFeatureFlag(MovieDetailsActivity instance, Boolean featureFlag) {
        instance.featureFlag = featureFlag;
    }

    /**
     * This field and the installed one share the ApplicationInfo type, so which value lands where
     * depends only on the method the caller picks.
     */
    public static void injectApplicationInfo(MovieDetailsActivity instance, ApplicationInfo applicationInfo) {
        instance.applicationInfo = applicationInfo;
    }

    public static void injectInstalledApplicationInfo(MovieDetailsActivity instance, ApplicationInfo installedApplicationInfo) {
        instance.installedApplicationInfo = installedApplicationInfo;
    }

    public static void injectTokenManager(MovieDetailsActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
