/*
 * Live TV channel list page whose collaborators, including a ready-made MoviesListViewModel,
 * arrive as public fields during onAttach through the application's Android injector, and stay
 * null until then.
 */
package livetv;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.viewmodels.MoviesListViewModel;

import dagger.android.HasAndroidInjector;
import manager.SettingsManager;
import manager.TokenManager;
import repository.AuthRepository;
import repository.MediaRepository;

/**
 * Page listing the live TV channels.
 */
public class StreamingListFragment extends Fragment {

    /**
     * Public and non-final so the members injector in this package can assign it; it is null until
     * onAttach has run.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AuthRepository authRepository;
    public MediaRepository mediaRepository;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public MoviesListViewModel moviesListViewModel;

    /**
     * Injects before calling super, so every field is already set when later lifecycle callbacks
     * run; the application must implement HasAndroidInjector or the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
