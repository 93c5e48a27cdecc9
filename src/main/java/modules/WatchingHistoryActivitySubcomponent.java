package modules;

import app.ui.history.WatchingHistoryActivity;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link WatchingHistoryActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface WatchingHistoryActivitySubcomponent extends AndroidInjector<WatchingHistoryActivity> {

    /**
     * Creates the subcomponent for the given {@link WatchingHistoryActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchingHistoryActivity> {

        @Override
        WatchingHistoryActivitySubcomponent create(WatchingHistoryActivity instance);
    }
}
