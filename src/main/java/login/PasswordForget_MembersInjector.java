/*
 * Static setters for the injected fields of PasswordForget, which lives in another package, so
 * these fields must be public. Each method overwrites one field with its argument, with no checks,
 * and the methods can be called in any order.
 */
package login;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.login.PasswordForget;

import dagger.android.DispatchingAndroidInjector;
import manager.SettingsManager;
import manager.TokenManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link PasswordForget}, in the shape Dagger generates.
 */
public final class PasswordForget_MembersInjector {

    /**
     * DispatchingAndroidInjector picks, by the runtime class of each object it is given, the
     * injector factory bound for that class.
     */
    public static void injectAndroidInjector(PasswordForget instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    /**
     * Edits made through this Editor stay pending until apply or commit is called.
     */
    public static void injectSharedPreferencesEditor(PasswordForget instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectTokenManager(PasswordForget instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectSettingsManager(PasswordForget instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectViewModelFactory(PasswordForget instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
