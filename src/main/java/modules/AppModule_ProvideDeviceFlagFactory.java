/*
 * Supplies the Boolean from provideDeviceFlag, which the module computes from the Application that
 * the provider returns on each get(). The result is a boxed Boolean rather than a primitive
 * because Factory is generic, and that is also what lets the null check apply.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Boolean of {@link AppModule#provideDeviceFlag}, in the shape Dagger generates.
 */
public final class AppModule_ProvideDeviceFlagFactory implements Factory<Boolean> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideDeviceFlagFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Boolean get() {
        return provideDeviceFlag(module, applicationProvider.get());
    }

    public static AppModule_ProvideDeviceFlagFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideDeviceFlagFactory(module, applicationProvider);
    }

    public static Boolean provideDeviceFlag(AppModule instance, Application application) {
        // A null flag is rejected with a NullPointerException rather than injected.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceFlag(application));
    }
}
