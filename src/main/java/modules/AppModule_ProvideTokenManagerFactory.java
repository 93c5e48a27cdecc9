/*
 * Builds the TokenManager that AppModule derives from the Application. get() resolves the
 * Application through its Provider on every call and then hands it to the static
 * provideTokenManager.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import manager.TokenManager;

/**
 * Provides the TokenManager of {@link AppModule#provideTokenManager}, in the shape Dagger generates.
 */
public final class AppModule_ProvideTokenManagerFactory implements Factory<TokenManager> {

    private final AppModule module;
    /**
     * Held as a Provider so the factory can exist before the Application is available to it.
     */
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideTokenManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TokenManager get() {
        return provideTokenManager(module, applicationProvider.get());
    }

    public static AppModule_ProvideTokenManagerFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideTokenManagerFactory(module, applicationProvider);
    }

    /**
     * Works with an Application that is already resolved; a null manager throws
     * NullPointerException instead of being returned.
     */
    public static TokenManager provideTokenManager(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(application));
    }
}
