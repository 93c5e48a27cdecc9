/*
 * A page whose settings repository and settings manager are filled in by the app's Android
 * injector when it attaches to an activity. The Application must implement HasAndroidInjector, or
 * the cast throws.
 */
package fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;
import manager.SettingsManager;
import repository.SettingsRepository;

/**
 * Page listing animes.
 */
public class AnimesFragment extends Fragment {

    public SettingsRepository settingsRepository;
    public SettingsManager settingsManager;

    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        // Injection runs before super.onAttach, so both fields are set from then on.
        super.onAttach(context);
    }
}
