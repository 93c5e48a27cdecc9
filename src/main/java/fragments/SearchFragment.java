/*
 * A page that gets a view model factory and the media repository from the app's Android injector
 * when it attaches. The Application must implement HasAndroidInjector, or the cast throws.
 */
package fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.HasAndroidInjector;
import repository.MediaRepository;

/**
 * Page for searching titles.
 */
public class SearchFragment extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    /**
     * The field is public so SearchFragment_MembersInjector can assign it, and it stays null until
     * onAttach.
     */
    public MediaRepository mediaRepository;

    @Override
    public void onAttach(@NonNull Context context) {
        ((HasAndroidInjector) requireActivity().getApplication()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
