package modules;

import com.dradaza.ui.notifications.NotificationManager;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link NotificationManager} (the app's messaging service); DaggerAppComponent builds one
 * per instance through its {@link Factory}.
 */
@Subcomponent
public interface NotificationManagerSubcomponent extends AndroidInjector<NotificationManager> {

    /**
     * Creates the subcomponent for the given {@link NotificationManager}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationManager> {

        @Override
        NotificationManagerSubcomponent create(NotificationManager instance);
    }
}
