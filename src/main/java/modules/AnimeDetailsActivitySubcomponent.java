package modules;

import com.dradaza.ui.animes.AnimeDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link AnimeDetailsActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface AnimeDetailsActivitySubcomponent extends AndroidInjector<AnimeDetailsActivity> {

    /**
     * Creates the subcomponent for the given {@link AnimeDetailsActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnimeDetailsActivity> {

        @Override
        AnimeDetailsActivitySubcomponent create(AnimeDetailsActivity instance);
    }
}
