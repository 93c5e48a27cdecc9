/*
 * Produces the String bound by provideAppName, which the module computes from the Application that
 * the provider returns at request time. The static helper does the real work, so code that already
 * holds an Application can skip building a factory.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideAppName}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAppNameFactory implements Factory<String> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAppNameFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideAppName(module, applicationProvider.get());
    }

    public static AppModule_ProvideAppNameFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModule_ProvideAppNameFactory(module, applicationProvider);
    }

    public static String provideAppName(AppModule instance, Application application) {
        // A null name from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAppName(application));
    }
}
