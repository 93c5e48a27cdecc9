/*
 * Static setters that each assign one dependency to a public field of an UpcomingTitlesActivity.
 * Each writes only its own field, so their order does not matter.
 */
package upcoming;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.upcoming.UpcomingTitlesActivity;

import dagger.android.DispatchingAndroidInjector;
import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link UpcomingTitlesActivity}, in the shape Dagger generates.
 */
public final class UpcomingTitlesActivity_MembersInjector {

    /**
     * The stored dispatching injector is what the activity can use to inject its own fragments.
     */
    public static void injectAndroidInjector(UpcomingTitlesActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectSettingsManager(UpcomingTitlesActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectViewModelFactory(UpcomingTitlesActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
