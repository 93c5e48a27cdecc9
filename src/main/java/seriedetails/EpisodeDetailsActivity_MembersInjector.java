/*
 * Seven static setters, each writing one argument into the matching field of an
 * EpisodeDetailsActivity with no check, so a null argument is stored as is. The activity lives in
 * another package, so these fields must be public for the assignments to compile.
 */
package seriedetails;

import android.content.pm.ApplicationInfo;

import com.dradaza.ui.seriedetails.EpisodeDetailsActivity;

import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link EpisodeDetailsActivity}, in the shape Dagger generates.
 */
public final class EpisodeDetailsActivity_MembersInjector {

    /**
     * The flag is a boxed Boolean, so the field may hold null as well as true or false.
     */
    public static void injectFeatureFlag(EpisodeDetailsActivity instance, Boolean featureFlag) {
        instance.featureFlag = featureFlag;
    }

    /**
     * Two ApplicationInfo values go to separate fields, installedApplicationInfo here and
     * applicationInfo next; only the method chosen decides which field receives which.
     */
    public static void injectInstalledApplicationInfo(EpisodeDetailsActivity instance, ApplicationInfo installedApplicationInfo) {
        instance.installedApplicationInfo = installedApplicationInfo;
    }

    public static void injectApplicationInfo(EpisodeDetailsActivity instance, ApplicationInfo applicationInfo) {
        instance.applicationInfo = applicationInfo;
    }

    public static void injectSettingsManager(EpisodeDetailsActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAuthManager(EpisodeDetailsActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectTokenManager(EpisodeDetailsActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectMediaRepository(EpisodeDetailsActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }
}
