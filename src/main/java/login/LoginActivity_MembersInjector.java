/*
 * Static setters that write each injected dependency of LoginActivity into its fields; because
 * LoginActivity lives in another package, those fields must be public for these assignments to
 * compile. Each call overwrites one field, with no checks and no required order.
 */
package login;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.login.LoginActivity;

import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link LoginActivity}, in the shape Dagger generates.
 */
public final class LoginActivity_MembersInjector {

    public static void injectSharedPreferences(LoginActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * The Editor buffers its changes; they reach the stored preferences only when apply or commit
     * is called on it.
     */
    public static void injectSharedPreferencesEditor(LoginActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectTokenManager(LoginActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectSettingsManager(LoginActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAuthRepository(LoginActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    /**
     * Assigns without a null check, so null leaves the activity without a factory.
     */
    public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
