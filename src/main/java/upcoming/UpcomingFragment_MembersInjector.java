package upcoming;

import androidx.lifecycle.ViewModelProvider;

import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link UpcomingFragment}, in the shape Dagger generates.
 */
public final class UpcomingFragment_MembersInjector {

    public static void injectSettingsManager(UpcomingFragment instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectViewModelFactory(UpcomingFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
