/*
 * Live TV page that receives a SettingsRepository and a SettingsManager through the application's
 * Android injector when it attaches.
 */
package livetv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;
import manager.SettingsManager;
import repository.SettingsRepository;

/**
 * Live TV page.
 */
public class TvFragment extends Fragment {

    public SettingsRepository settingsRepository;
    public SettingsManager settingsManager;

    /**
     * Injection comes before super.onAttach, so both fields are set before later callbacks.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
