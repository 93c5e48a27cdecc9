package register;

import com.dradaza.ui.register.RegistrationSucess;

import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link RegistrationSucess}, in the shape Dagger generates.
 */
public final class RegistrationSucess_MembersInjector {

    public static void injectSettingsManager(RegistrationSucess instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
