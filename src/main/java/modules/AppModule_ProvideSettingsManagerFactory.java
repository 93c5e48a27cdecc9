/*
 * Builds the SettingsManager that AppModule derives from the Application. The Application comes
 * from a Provider that is read inside get(), so each request resolves it again and then hands it
 * to provideSettingsManager.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import manager.SettingsManager;

/**
 * Provides the SettingsManager of {@link AppModule#provideSettingsManager}, in the shape Dagger generates.
 */
public final class AppModule_ProvideSettingsManagerFactory implements Factory<SettingsManager> {

    private final AppModule module;
    /**
     * Stored as a Provider rather than an Application, so the factory can be built before the
     * Application is resolved.
     */
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideSettingsManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SettingsManager get() {
        return provideSettingsManager(module, applicationProvider.get());
    }

    public static AppModule_ProvideSettingsManagerFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideSettingsManagerFactory(module, applicationProvider);
    }

    /**
     * Accepts an Application that is already resolved; a null manager from the module throws
     * NullPointerException.
     */
    public static SettingsManager provideSettingsManager(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(application));
    }
}
