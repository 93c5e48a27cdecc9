/*
 * Fills the thirteen public fields of a BaseActivity, one static method per field, each a plain
 * assignment with no null check. BaseActivity.onCreate requests injection before calling
 * super.onCreate, so a subclass should read these fields only after its own call to
 * super.onCreate.
 */
package base;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.base.BaseActivity;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.StatusManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link BaseActivity}, in the shape Dagger generates.
 */
public final class BaseActivity_MembersInjector {

    /**
     * applicationInfo and installedApplicationInfo share the ApplicationInfo type, so only the
     * method name keeps their values apart; calling one in place of the other still compiles.
     */
    public static void injectApplicationInfo(BaseActivity instance, ApplicationInfo applicationInfo) {
        instance.applicationInfo = applicationInfo;
    }

    public static void injectInstalledApplicationInfo(BaseActivity instance, ApplicationInfo installedApplicationInfo) {
        instance.installedApplicationInfo = installedApplicationInfo;
    }

    /**
     * featureFlag and deviceFlag are both boxed Boolean, so a swap compiles, and a null stored
     * here throws NullPointerException only where code later unboxes it.
     */
    public static void injectFeatureFlag(BaseActivity instance, Boolean featureFlag) {
        instance.featureFlag = featureFlag;
    }

    public static void injectMediaRepository(BaseActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectTokenManager(BaseActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectDeviceFlag(BaseActivity instance, Boolean deviceFlag) {
        instance.deviceFlag = deviceFlag;
    }

    public static void injectAuthManager(BaseActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectSettingsManager(BaseActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAdsManager(BaseActivity instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectStatusManager(BaseActivity instance, StatusManager statusManager) {
        instance.statusManager = statusManager;
    }

    public static void injectSharedPreferences(BaseActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * The editor is stored apart from sharedPreferences; this assignment does not tie it to that
     * instance.
     */
    public static void injectSharedPreferencesEditor(BaseActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
