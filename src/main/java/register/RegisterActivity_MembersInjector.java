/*
 * Static setters that each assign one dependency to a field of a given RegisterActivity. None
 * checks its argument or reads another field, so they can run in any order.
 */
package register;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.register.RegisterActivity;

import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link RegisterActivity}, in the shape Dagger generates.
 */
public final class RegisterActivity_MembersInjector {

    /**
     * Gets a SharedPreferences.Editor, so edits made through it persist only after apply or commit
     * is called on it.
     */
    public static void injectSharedPreferencesEditor(RegisterActivity instance, SharedPreferences.Editor sharedPreferencesEditor) {
        instance.sharedPreferencesEditor = sharedPreferencesEditor;
    }

    public static void injectTokenManager(RegisterActivity instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    public static void injectSettingsManager(RegisterActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    /**
     * AuthRepository's API calls need its authApi set, which AuthRepository_Factory.get does
     * before returning the repository.
     */
    public static void injectAuthRepository(RegisterActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectViewModelFactory(RegisterActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
