package notifications;

import com.dradaza.ui.notifications.NotificationManager;

import manager.SettingsManager;
import repository.AnimeRepository;

/**
 * Sets the fields DaggerAppComponent injects into {@link NotificationManager}, in the shape Dagger generates.
 */
public final class NotificationManager_MembersInjector {

    public static void injectSettingsManager(NotificationManager instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectAnimeRepository(NotificationManager instance, AnimeRepository animeRepository) {
        instance.animeRepository = animeRepository;
    }
}
