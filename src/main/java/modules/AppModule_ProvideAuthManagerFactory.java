/*
 * Produces an AuthManager by giving the module the Application that the provider returns when
 * get() runs. The static helper wraps provideAuthManager with a null check, and get() calls it. A
 * factory built through create or through the constructor therefore gives identical results.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import manager.AuthManager;

/**
 * Provides the AuthManager of {@link AppModule#provideAuthManager}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAuthManagerFactory implements Factory<AuthManager> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAuthManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthManager get() {
        return provideAuthManager(module, applicationProvider.get());
    }

    public static AppModule_ProvideAuthManagerFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideAuthManagerFactory(module, applicationProvider);
    }

    public static AuthManager provideAuthManager(AppModule instance, Application application) {
        // A null AuthManager from the module triggers a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthManager(application));
    }
}
