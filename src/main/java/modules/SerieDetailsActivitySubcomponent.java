package modules;

import com.dradaza.ui.seriedetails.SerieDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link SerieDetailsActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface SerieDetailsActivitySubcomponent extends AndroidInjector<SerieDetailsActivity> {

    /**
     * Creates the subcomponent for the given {@link SerieDetailsActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SerieDetailsActivity> {

        @Override
        SerieDetailsActivitySubcomponent create(SerieDetailsActivity instance);
    }
}
