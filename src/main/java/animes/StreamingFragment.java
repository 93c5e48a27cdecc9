/*
 * Fragment whose public fields are filled through the application's AndroidInjector when it
 * attaches, before the base onAttach runs.
 */
package animes;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.HasAndroidInjector;
import manager.AuthManager;
import manager.SettingsManager;
import manager.TokenManager;
import repository.MediaRepository;

/**
 * Page listing the episodes of an anime for streaming.
 */
public class StreamingFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    public TokenManager tokenManager;
    public MediaRepository mediaRepository;
    public SharedPreferences sharedPreferences;
    public AuthManager authManager;
    public SettingsManager settingsManager;

    /**
     * Casts the Application to HasAndroidInjector, so the app class must implement it or attaching
     * throws ClassCastException; the fields are set before any later lifecycle call can read them.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
