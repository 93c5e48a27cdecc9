/*
 * Fills the sixteen public fields of a CastDetailsActivity, each static method a plain assignment
 * with no check, so null arguments are stored as null. The fields cover the view model factory,
 * preferences, repositories, managers, a device flag and six String values.
 */
package casts;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.casts.CastDetailsActivity;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;
import repository.SettingsRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link CastDetailsActivity}, in the shape Dagger generates.
 */
public final class CastDetailsActivity_MembersInjector {

    public static void injectViewModelFactory(CastDetailsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSharedPreferences(CastDetailsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * The editor comes in as its own argument, not from the sharedPreferences passed to the method
     * above.
     */
    public static void injectSharedPreferencesEditor(CastDetailsActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectSettingsManager(CastDetailsActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectSettingsRepository(CastDetailsActivity instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectAuthRepository(CastDetailsActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectMediaRepository(CastDetailsActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    /**
     * deviceFlag is a boxed Boolean: null is kept as is, and unboxing it later throws
     * NullPointerException.
     */
    public static void injectDeviceFlag(CastDetailsActivity instance, Boolean deviceFlag) {
        instance.deviceFlag = deviceFlag;
    }

    /**
     * appName, appPackage and the four URL fields are all String, so nothing but the method name
     * keeps them apart; passing a value to the wrong method compiles and runs without error.
     */
    public static void injectAppName(CastDetailsActivity instance, String appName) {
        instance.appName = appName;
    }

    public static void injectAppPackage(CastDetailsActivity instance, String appPackage) {
        instance.appPackage = appPackage;
    }

    public static void injectAuthManager(CastDetailsActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    /**
     * serverUrl, mirrorUrl, streamUrl and embedUrl are stored exactly as given; no trailing slash
     * or format is checked or added here.
     */
    public static void injectServerUrl(CastDetailsActivity instance, String serverUrl) {
        instance.serverUrl = serverUrl;
    }

    public static void injectMirrorUrl(CastDetailsActivity instance, String mirrorUrl) {
        instance.mirrorUrl = mirrorUrl;
    }

    public static void injectStreamUrl(CastDetailsActivity instance, String streamUrl) {
        instance.streamUrl = streamUrl;
    }

    public static void injectEmbedUrl(CastDetailsActivity instance, String embedUrl) {
        instance.embedUrl = embedUrl;
    }

    public static void injectTokenManager(CastDetailsActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
