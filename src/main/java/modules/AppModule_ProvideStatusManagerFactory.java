/*
 * Builds the StatusManager that AppModule makes from the Application. get() resolves the
 * Application from its Provider on every call and passes it to the static method, which calls the
 * module and checks the result.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import manager.StatusManager;

/**
 * Provides the StatusManager of {@link AppModule#provideStatusManager}, in the shape Dagger generates.
 */
public final class AppModule_ProvideStatusManagerFactory implements Factory<StatusManager> {

    private final AppModule module;
    /**
     * Kept as a Provider so building this factory does not yet need the Application.
     */
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideStatusManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StatusManager get() {
        return provideStatusManager(module, applicationProvider.get());
    }

    public static AppModule_ProvideStatusManagerFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideStatusManagerFactory(module, applicationProvider);
    }

    /**
     * Takes an Application that is already resolved; if the module returns null,
     * NullPointerException is thrown.
     */
    public static StatusManager provideStatusManager(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideStatusManager(application));
    }
}
