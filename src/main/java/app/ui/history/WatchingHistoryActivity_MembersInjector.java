package app.ui.history;

import manager.SettingsManager;
import repository.MediaRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link WatchingHistoryActivity}, in the shape Dagger generates.
 */
public final class WatchingHistoryActivity_MembersInjector {

    public static void injectSettingsManager(WatchingHistoryActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectMediaRepository(WatchingHistoryActivity instance, MediaRepository mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }
}
