package livetv;

import manager.SettingsManager;
import repository.SettingsRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link TvFragment}, in the shape Dagger generates.
 */
public final class TvFragment_MembersInjector {

    public static void injectSettingsRepository(TvFragment instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectSettingsManager(TvFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
