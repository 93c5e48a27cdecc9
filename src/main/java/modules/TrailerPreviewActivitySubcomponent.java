package modules;

import com.dradaza.ui.trailer.TrailerPreviewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link TrailerPreviewActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface TrailerPreviewActivitySubcomponent extends AndroidInjector<TrailerPreviewActivity> {

    /**
     * Creates the subcomponent for the given {@link TrailerPreviewActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrailerPreviewActivity> {

        @Override
        TrailerPreviewActivitySubcomponent create(TrailerPreviewActivity instance);
    }
}
