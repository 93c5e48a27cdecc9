package modules;

import com.dradaza.ui.player.activities.EmbedActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link EmbedActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface EmbedActivitySubcomponent extends AndroidInjector<EmbedActivity> {

    /**
     * Creates the subcomponent for the given {@link EmbedActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmbedActivity> {

        @Override
        EmbedActivitySubcomponent create(EmbedActivity instance);
    }
}
