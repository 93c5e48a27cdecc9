/*
 * Fragment whose two public fields are filled by the application's injector when it attaches.
 */
package upcoming;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.HasAndroidInjector;
import manager.SettingsManager;

/**
 * Page listing the upcoming titles.
 */
public class UpcomingFragment extends Fragment {

    public SettingsManager settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        // Injection runs before super.onAttach, so the fields are set before any attach work in
        // the superclass.
        super.onAttach(context);
    }
}
