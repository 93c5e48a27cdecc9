package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import streaming.MyListsViewFragment;

/**
 * Injects one {@link MyListsViewFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface MyListsViewFragmentSubcomponent extends AndroidInjector<MyListsViewFragment> {

    /**
     * Creates the subcomponent for the given {@link MyListsViewFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyListsViewFragment> {

        @Override
        MyListsViewFragmentSubcomponent create(MyListsViewFragment instance);
    }
}
