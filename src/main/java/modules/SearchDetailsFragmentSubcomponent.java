package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import fragments.SearchDetailsFragment;

/**
 * Injects one {@link SearchDetailsFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface SearchDetailsFragmentSubcomponent extends AndroidInjector<SearchDetailsFragment> {

    /**
     * Creates the subcomponent for the given {@link SearchDetailsFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchDetailsFragment> {

        @Override
        SearchDetailsFragmentSubcomponent create(SearchDetailsFragment instance);
    }
}
