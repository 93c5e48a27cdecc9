package modules;

import com.dradaza.ui.downloadmanager.ui.main.QueuedDownloadsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects one {@link QueuedDownloadsFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface QueuedDownloadsFragmentSubcomponent extends AndroidInjector<QueuedDownloadsFragment> {

    /**
     * Creates the subcomponent for the given {@link QueuedDownloadsFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueuedDownloadsFragment> {

        @Override
        QueuedDownloadsFragmentSubcomponent create(QueuedDownloadsFragment instance);
    }
}
