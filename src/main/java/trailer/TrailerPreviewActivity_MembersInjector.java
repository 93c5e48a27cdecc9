/*
 * Static setters that each assign one injected dependency to a public field of a
 * TrailerPreviewActivity. The three methods touch separate fields, so their order does not matter.
 */
package trailer;

import androidx.lifecycle.ViewModelProvider;

import com.dradaza.ui.trailer.TrailerPreviewActivity;

import dagger.android.DispatchingAndroidInjector;
import manager.SettingsManager;

/**
 * Sets the fields DaggerAppComponent injects into {@link TrailerPreviewActivity}, in the shape Dagger generates.
 */
public final class TrailerPreviewActivity_MembersInjector {

    /**
     * The injector is stored so the activity can hand it to whatever asks it for injection.
     */
    public static void injectAndroidInjector(TrailerPreviewActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectSettingsManager(TrailerPreviewActivity instance, SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectViewModelFactory(TrailerPreviewActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
