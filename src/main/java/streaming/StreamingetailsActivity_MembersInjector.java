/*
 * Static setters that each copy one dependency onto a public field of a StreamingetailsActivity:
 * flags, application info, preferences, managers, repositories and several URL strings. Each
 * method writes only its own field and reads nothing, so the calls can run in any order. No value
 * is checked, so a null argument simply replaces whatever the field held.
 */
package streaming;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.streaming.StreamingetailsActivity;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link StreamingetailsActivity}, in the shape Dagger generates.
 */
public final class StreamingetailsActivity_MembersInjector {

    /**
     * The flag is a boxed Boolean, so the field can hold null as well as true or false.
     */
    public static void injectFeatureFlag(StreamingetailsActivity instance, Boolean featureFlag) {
        instance.featureFlag = featureFlag;
    }

    public static void injectApplicationInfo(StreamingetailsActivity instance, ApplicationInfo applicationInfo) {
        instance.applicationInfo = applicationInfo;
    }

    /**
     * This value has the same type as the one injectApplicationInfo takes but goes to a different
     * field. Only the choice of method keeps the two values apart, and the compiler cannot catch a
     * swap.
     */
    public static void injectInstalledApplicationInfo(StreamingetailsActivity instance, ApplicationInfo installedApplicationInfo) {
        instance.installedApplicationInfo = installedApplicationInfo;
    }

    public static void injectViewModelFactory(StreamingetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The preferences and their editor arrive as separate arguments. Neither setter derives one
     * value from the other.
     */
    public static void injectSharedPreferences(StreamingetailsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectDeviceFlag(StreamingetailsActivity instance, Boolean deviceFlag) {
        instance.deviceFlag = deviceFlag;
    }

    /**
     * The editor is stored as given. Nothing here commits or applies it.
     */
    public static void injectSharedPreferencesEditor(StreamingetailsActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectSettingsManager(StreamingetailsActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectSettingsRepository(StreamingetailsActivity instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectAuthRepository(StreamingetailsActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectMediaRepository(StreamingetailsActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    /**
     * appName and appPackage are both plain Strings, so the method called is the only thing
     * deciding which field a value lands in.
     */
    public static void injectAppName(StreamingetailsActivity instance, String appName) {
        instance.appName = appName;
    }

    public static void injectAppPackage(StreamingetailsActivity instance, String appPackage) {
        instance.appPackage = appPackage;
    }

    public static void injectAuthManager(StreamingetailsActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    /**
     * serverUrl, mirrorUrl, streamUrl and embedUrl share the String type. Each setter stores its
     * value unchanged, with no format or null check.
     */
    public static void injectServerUrl(StreamingetailsActivity instance, String serverUrl) {
        instance.serverUrl = serverUrl;
    }

    public static void injectMirrorUrl(StreamingetailsActivity instance, String mirrorUrl) {
        instance.mirrorUrl = mirrorUrl;
    }

    public static void injectStreamUrl(StreamingetailsActivity instance, String streamUrl) {
        instance.streamUrl = streamUrl;
    }

    public static void injectEmbedUrl(StreamingetailsActivity instance, String embedUrl) {
        instance.embedUrl = embedUrl;
    }

    public static void injectTokenManager(StreamingetailsActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
