/*
 * Eighteen static setters for a SerieDetailsActivity, each assigning one argument to the field of
 * the same name without checks. Since the activity is in com.dradaza.ui.seriedetails and these
 * methods are in seriedetails, every field written here must be public. Several types appear more
 * than once, so the method chosen, not the type, decides which field is set.
 */
package seriedetails;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.seriedetails.SerieDetailsActivity;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link SerieDetailsActivity}, in the shape Dagger generates.
 */
public final class SerieDetailsActivity_MembersInjector {

    /**
     * featureFlag and deviceFlag, set further down, are both boxed Boolean fields, so either may
     * hold null and a mix-up between them still compiles.
     */
    public static void injectFeatureFlag(SerieDetailsActivity instance, Boolean featureFlag) {
        instance.featureFlag = featureFlag;
    }

    /**
     * Installed and plain ApplicationInfo go to two distinct fields even when callers pass the
     * same object.
     */
    public static void injectInstalledApplicationInfo(SerieDetailsActivity instance, ApplicationInfo installedApplicationInfo) {
        instance.installedApplicationInfo = installedApplicationInfo;
    }

    public static void injectApplicationInfo(SerieDetailsActivity instance, ApplicationInfo applicationInfo) {
        instance.applicationInfo = applicationInfo;
    }

    /**
     * One of two MediaRepository fields; injectRepository near the end fills the other,
     * repository, and the activity may end up holding the same instance twice or two different
     * ones.
     */
    public static void injectMediaRepository(SerieDetailsActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectDeviceFlag(SerieDetailsActivity instance, Boolean deviceFlag) {
        instance.deviceFlag = deviceFlag;
    }

    public static void injectSettingsManager(SerieDetailsActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectTokenManager(SerieDetailsActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectViewModelFactory(SerieDetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSharedPreferences(SerieDetailsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectAuthManager(SerieDetailsActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectAuthRepository(SerieDetailsActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    /**
     * appPackage, appName, serverUrl and mirrorUrl are four String fields; only the setter used
     * keeps each value in its place.
     */
    public static void injectAppPackage(SerieDetailsActivity instance, String appPackage) {
        instance.appPackage = appPackage;
    }

    public static void injectAppName(SerieDetailsActivity instance, String appName) {
        instance.appName = appName;
    }

    public static void injectServerUrl(SerieDetailsActivity instance, String serverUrl) {
        instance.serverUrl = serverUrl;
    }

    public static void injectMirrorUrl(SerieDetailsActivity instance, String mirrorUrl) {
        instance.mirrorUrl = mirrorUrl;
    }

    /**
     * The editor is injected separately from sharedPreferences, so nothing here ties it to that
     * same preferences object.
     */
    public static void injectSharedPreferencesEditor(SerieDetailsActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectRepository(SerieDetailsActivity instance, MediaRepository repository) {
        instance.repository = repository;
    }

    public static void injectSettingsRepository(SerieDetailsActivity instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }
}
