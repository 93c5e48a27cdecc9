/*
 * Static setters, one per injected dependency of EasyPlexMainPlayer, each assigning its argument
 * to the matching field of the given player without any check. No setter reads another field, so
 * the order of calls does not matter.
 */
package player;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.player.activities.EasyPlexMainPlayer;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link EasyPlexMainPlayer}, in the shape Dagger generates.
 */
public final class EasyPlexMainPlayer_MembersInjector {

    public static void injectViewModelFactory(EasyPlexMainPlayer instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Several setters take plain Strings (user agent, app package, app name, server and mirror
     * URLs) and differ only by method name, so swapping two arguments compiles and stores the
     * wrong text.
     */
    public static void injectUserAgent(EasyPlexMainPlayer instance, String userAgent) {
        instance.userAgent = userAgent;
    }

    /**
     * The flag arrives as a boxed Boolean, so the argument itself may be null.
     */
    public static void injectDeviceFlag(EasyPlexMainPlayer instance, Boolean deviceFlag) {
        instance.deviceFlag = deviceFlag;
    }

    /**
     * The SharedPreferences object is only stored here, not read.
     */
    public static void injectSharedPreferences(EasyPlexMainPlayer instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectAuthManager(EasyPlexMainPlayer instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectAdsManager(EasyPlexMainPlayer instance, AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static void injectSettingsManager(EasyPlexMainPlayer instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAppPackage(EasyPlexMainPlayer instance, String appPackage) {
        instance.appPackage = appPackage;
    }

    public static void injectAppName(EasyPlexMainPlayer instance, String appName) {
        instance.appName = appName;
    }

    public static void injectServerUrl(EasyPlexMainPlayer instance, String serverUrl) {
        instance.serverUrl = serverUrl;
    }

    public static void injectMirrorUrl(EasyPlexMainPlayer instance, String mirrorUrl) {
        instance.mirrorUrl = mirrorUrl;
    }
}
