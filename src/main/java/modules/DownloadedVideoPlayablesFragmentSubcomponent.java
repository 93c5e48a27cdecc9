package modules;

import com.dradaza.ui.downloadmanager.ui.main.DownloadedVideoPlayablesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link DownloadedVideoPlayablesFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface DownloadedVideoPlayablesFragmentSubcomponent
        extends AndroidInjector<DownloadedVideoPlayablesFragment> {

    /**
     * Creates the subcomponent for the given {@link DownloadedVideoPlayablesFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadedVideoPlayablesFragment> {

        @Override
        DownloadedVideoPlayablesFragmentSubcomponent create(DownloadedVideoPlayablesFragment instance);
    }
}
