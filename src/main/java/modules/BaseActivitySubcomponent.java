package modules;

import com.dradaza.ui.base.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link BaseActivity}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {

    /**
     * Creates the subcomponent for the given {@link BaseActivity}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseActivity> {

        @Override
        BaseActivitySubcomponent create(BaseActivity instance);
    }
}
