package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import fragments.BaseFragment;

/**
 * Injects one {@link BaseFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {

    /**
     * Creates the subcomponent for the given {@link BaseFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseFragment> {

        @Override
        BaseFragmentSubcomponent create(BaseFragment instance);
    }
}
