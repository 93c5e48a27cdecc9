/*
 * Eight static setters for a SettingsActivity; five of them write to fields whose names differ
 * from the method and type: an AuthRepository goes to paymentService, the SharedPreferences.Editor
 * to prefsEditor, the SharedPreferences to preferences, an AdsManager to sessionStore and an
 * AuthManager to subscriptionStore.
 */
package settings;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.settings.SettingsActivity;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link SettingsActivity}, in the shape Dagger generates.
 */
public final class SettingsActivity_MembersInjector {

    public static void injectViewModelFactory(SettingsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Searching the activity for authRepository finds nothing; the value lives in paymentService.
     */
    public static void injectAuthRepository(SettingsActivity instance, AuthRepository authRepository) {
        instance.paymentService = authRepository;
    }

    public static void injectSharedPreferencesEditor(SettingsActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.prefsEditor = sharedPreferencesEditor;
    }

    public static void injectSharedPreferences(SettingsActivity instance, SharedPreferences sharedPreferences) {
        instance.preferences = sharedPreferences;
    }

    public static void injectTokenManager(SettingsActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectSettingsManager(SettingsActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    /**
     * The AdsManager lands in sessionStore and the AuthManager below in subscriptionStore, so
     * changes to either type must follow these field names.
     */
    public static void injectAdsManager(SettingsActivity instance, AdsManager adsManager) {
        instance.sessionStore = adsManager;
    }

    public static void injectAuthManager(SettingsActivity instance, AuthManager authManager) {
        instance.subscriptionStore = authManager;
    }
}
