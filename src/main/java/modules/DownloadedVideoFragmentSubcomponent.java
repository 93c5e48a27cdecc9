package modules;

import com.dradaza.ui.downloadmanager.ui.main.DownloadedVideoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link DownloadedVideoFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface DownloadedVideoFragmentSubcomponent extends AndroidInjector<DownloadedVideoFragment> {

    /**
     * Creates the subcomponent for the given {@link DownloadedVideoFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadedVideoFragment> {

        @Override
        DownloadedVideoFragmentSubcomponent create(DownloadedVideoFragment instance);
    }
}
