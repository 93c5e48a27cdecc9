package fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.HasAndroidInjector;

/**
 * Base page that holds the view model factory shared by the pages.
 */
public class BaseFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
