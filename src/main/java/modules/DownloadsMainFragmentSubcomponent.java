package modules;

import com.dradaza.ui.downloadmanager.ui.main.DownloadsMainFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link DownloadsMainFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface DownloadsMainFragmentSubcomponent extends AndroidInjector<DownloadsMainFragment> {

    /**
     * Creates the subcomponent for the given {@link DownloadsMainFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadsMainFragment> {

        @Override
        DownloadsMainFragmentSubcomponent create(DownloadsMainFragment instance);
    }
}
