package modules;

import com.dradaza.ui.player.activities.EasyPlexMainPlayer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link EasyPlexMainPlayer}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface EasyPlexMainPlayerSubcomponent extends AndroidInjector<EasyPlexMainPlayer> {

    /**
     * Creates the subcomponent for the given {@link EasyPlexMainPlayer}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EasyPlexMainPlayer> {

        @Override
        EasyPlexMainPlayerSubcomponent create(EasyPlexMainPlayer instance);
    }
}
