/*
 * Series list page whose repositories, managers and view model factory are set as public fields by
 * the application's Android injector during onAttach; until then they are null.
 */
package livetv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.HasAndroidInjector;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;

/**
 * Page listing the streaming TV series.
 */
public class StreamingTvSeriesFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    public MediaRepository mediaRepository;
    public AuthRepository authRepository;
    public TokenManager tokenManager;
    public SettingsManager settingsManager;

    /**
     * Injects first and calls super second, so the fields are ready for every later lifecycle
     * step; the application must implement HasAndroidInjector or the cast throws.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
