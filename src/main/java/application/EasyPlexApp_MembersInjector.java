/*
 * Copies dependencies into the public fields of an EasyPlexApp, one static assignment per field
 * with no checks, so a null argument is stored as null.
 */
package application;

import android.content.SharedPreferences;

import com.dradaza.EasyPlexApp;

import dagger.android.DispatchingAndroidInjector;
import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link EasyPlexApp}, in the shape Dagger generates.
 */
public final class EasyPlexApp_MembersInjector {

    public static void injectSharedPreferences(EasyPlexApp instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * EasyPlexApp.androidInjector() returns this field unchanged, so it yields null until this
     * method has run.
     */
    public static void injectAndroidInjector(EasyPlexApp instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectSettingsManager(EasyPlexApp instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
