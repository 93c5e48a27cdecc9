package modules;

import com.dradaza.ui.streaming.StreamingetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link StreamingetailsActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface StreamingetailsActivitySubcomponent extends AndroidInjector<StreamingetailsActivity> {

    /**
     * Creates the subcomponent for the given {@link StreamingetailsActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamingetailsActivity> {

        @Override
        StreamingetailsActivitySubcomponent create(StreamingetailsActivity instance);
    }
}
