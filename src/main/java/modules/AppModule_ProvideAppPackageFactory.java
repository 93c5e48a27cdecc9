/*
 * Supplies the String from provideAppPackage. Each get() fetches the Application from its
 * provider, then the static helper asks the module for the value and checks it for null. Since
 * get() keeps no result, the module is consulted on every request.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideAppPackage}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAppPackageFactory implements Factory<String> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAppPackageFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        // Resolving the provider here, at call time, keeps construction free of any Application
        // lookup.
        return provideAppPackage(module, applicationProvider.get());
    }

    public static AppModule_ProvideAppPackageFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideAppPackageFactory(module, applicationProvider);
    }

    public static String provideAppPackage(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppPackage(application));
    }
}
