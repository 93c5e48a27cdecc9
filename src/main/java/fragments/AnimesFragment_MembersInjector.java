package fragments;

import manager.SettingsManager;
import repository.SettingsRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link AnimesFragment}, in the shape Dagger generates.
 */
public final class AnimesFragment_MembersInjector {

    public static void injectSettingsRepository(AnimesFragment instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectSettingsManager(AnimesFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
