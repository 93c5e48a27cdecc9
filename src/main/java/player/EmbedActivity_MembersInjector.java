package player;

import com.dradaza.ui.player.activities.EmbedActivity;

import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link EmbedActivity}, in the shape Dagger generates.
 */
public final class EmbedActivity_MembersInjector {

    public static void injectSettingsManager(EmbedActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
