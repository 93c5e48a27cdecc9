package fragments;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the fields DaggerAppComponent injects into {@link BaseFragment}, in the shape Dagger generates.
 */
public final class BaseFragment_MembersInjector {

    public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
