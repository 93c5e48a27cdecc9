package profile;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.profile.EditProfileActivity;

import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link EditProfileActivity}, in the shape Dagger generates.
 */
public final class EditProfileActivity_MembersInjector {

    public static void injectViewModelFactory(EditProfileActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSettingsManager(EditProfileActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }
}
