/*
 * Series detail page that gets its factory, repositories and managers injected into public fields
 * during onAttach through the application's Android injector; the fields stay null before that.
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
 * Page showing the details of a streaming TV series.
 */
public class StreamingTvSeriesDetailFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    public MediaRepository mediaRepository;
    public SettingsManager settingsManager;
    public AuthRepository authRepository;
    public TokenManager tokenManager;

    /**
     * Injection runs before super.onAttach, so the fields are set before any later callback; the
     * cast fails with ClassCastException if the application is not a HasAndroidInjector.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
