/*
 * Seven static setters that fill a SplashActivity's fields one by one; each stores its argument
 * unchecked, so a null argument leaves a null field. The activity is in another package, so the
 * fields written must be public.
 */
package splash;

import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.splash.SplashActivity;

import manager.AdsManager;
import manager.SettingsManager;
import manager.StatusManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link SplashActivity}, in the shape Dagger generates.
 */
public final class SplashActivity_MembersInjector {

    public static void injectSettingsManager(SplashActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAdsManager(SplashActivity instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectStatusManager(SplashActivity instance, StatusManager statusManager) {
        instance.statusManager = statusManager;
    }

    public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectApplicationInfo(SplashActivity instance, ApplicationInfo applicationInfo) {
        instance.applicationInfo = applicationInfo;
    }

    /**
     * appVersion is a plain String, stored without any check of its format or emptiness.
     */
    public static void injectAppVersion(SplashActivity instance, String appVersion) {
        instance.appVersion = appVersion;
    }

    /**
     * A boxed Boolean, so the activity's field may be null rather than false.
     */
    public static void injectFeatureFlag(SplashActivity instance, Boolean featureFlag) {
        instance.featureFlag = featureFlag;
    }
}
