package modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import playlists.PlaylistsViewFragment;

/**
 * Injects one {@link PlaylistsViewFragment}; DaggerAppComponent builds one per instance
 * through its {@link Factory}.
 */
@Subcomponent
public interface PlaylistsViewFragmentSubcomponent extends AndroidInjector<PlaylistsViewFragment> {

    /**
     * Creates the subcomponent for the given {@link PlaylistsViewFragment}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaylistsViewFragment> {

        @Override
        PlaylistsViewFragmentSubcomponent create(PlaylistsViewFragment instance);
    }
}
