package modules;

import com.dradaza.ui.profile.EditProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link EditProfileActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {

    /**
     * Creates the subcomponent for the given {@link EditProfileActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {

        @Override
        EditProfileActivitySubcomponent create(EditProfileActivity instance);
    }
}
