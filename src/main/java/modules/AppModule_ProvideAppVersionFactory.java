/*
 * Returns the String from provideAppVersion, built from the Application obtained through the
 * provider on each get(). The factory holds only the module and the provider. The static helper
 * does the delegation and the null check, and it can be called without an instance.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideAppVersion}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAppVersionFactory implements Factory<String> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAppVersionFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideAppVersion(module, applicationProvider.get());
    }

    public static AppModule_ProvideAppVersionFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideAppVersionFactory(module, applicationProvider);
    }

    public static String provideAppVersion(AppModule instance, Application application) {
        // If the module yields null, a NullPointerException is thrown instead of returning it.
        return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(application));
    }
}
