/*
 * Fragment that asks the application's Dagger injector to fill its seven public fields while
 * attaching to an activity.
 */
package streaming;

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
import repository.SettingsRepository;

/**
 * Page showing the user's lists of saved titles.
 */
public class MyListsViewFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    public SettingsManager settingsManager;
    public SharedPreferences sharedPreferences;
    public SettingsRepository settingsRepository;
    public MediaRepository mediaRepository;
    public AuthManager authManager;
    public TokenManager tokenManager;

    /**
     * The application must implement HasAndroidInjector or the cast throws ClassCastException;
     * injection happens before super.onAttach, so the fields are set before the rest of attachment
     * and every later callback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
