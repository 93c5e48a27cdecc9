/*
 * Hands out the SharedPreferences.Editor that AppModule produces from the Application. get()
 * resolves the Application through its Provider, then passes it to the static method, which calls
 * the module and rejects null. The factory keeps nothing between calls, so whether two consumers
 * share an editor is decided by AppModule alone.
 */
package modules;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the SharedPreferences.Editor of {@link AppModule#provideSharedPreferencesEditor}, in the shape Dagger
 * generates.
 */
public final class AppModule_ProvideSharedPreferencesEditorFactory implements Factory<SharedPreferences.Editor> {

    private final AppModule module;
    /**
     * A Provider, so the Application is fetched only when an editor is requested.
     */
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideSharedPreferencesEditorFactory(AppModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences.Editor get() {
        return provideSharedPreferencesEditor(module, applicationProvider.get());
    }

    public static AppModule_ProvideSharedPreferencesEditorFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideSharedPreferencesEditorFactory(module, applicationProvider);
    }

    /**
     * Usable without a factory when the Application is at hand; a null editor throws
     * NullPointerException.
     */
    public static SharedPreferences.Editor provideSharedPreferencesEditor(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesEditor(application));
    }
}
