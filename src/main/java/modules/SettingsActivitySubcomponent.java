package modules;

import com.dradaza.ui.settings.SettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link SettingsActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    /**
     * Creates the subcomponent for the given {@link SettingsActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {

        @Override
        SettingsActivitySubcomponent create(SettingsActivity instance);
    }
}
