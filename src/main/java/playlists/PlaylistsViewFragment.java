/*
 * A fragment whose dependencies come from the application's Dagger injector as it attaches,
 * landing in the public fields below.
 */
package playlists;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.HasAndroidInjector;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AnimeRepository;
import repository.MediaRepository;

/**
 * Page showing the user's playlists.
 */
public class PlaylistsViewFragment extends Fragment {

    public TokenManager tokenManager;
    public SharedPreferences sharedPreferences;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public MediaRepository mediaRepository;
    public AnimeRepository animeRepository;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Injects before calling super.onAttach, so the fields are already set when the base class's
     * attach step runs. If the Application does not implement HasAndroidInjector, the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
