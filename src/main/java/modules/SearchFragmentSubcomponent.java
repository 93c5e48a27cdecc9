package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import fragments.SearchFragment;

/**
 * Injects one {@link SearchFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

    /**
     * Creates the subcomponent for the given {@link SearchFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {

        @Override
        SearchFragmentSubcomponent create(SearchFragment instance);
    }
}
