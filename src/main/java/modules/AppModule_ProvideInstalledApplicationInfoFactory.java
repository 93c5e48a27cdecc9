/*
 * Provides an Android ApplicationInfo through the module's provideInstalledApplicationInfo, given
 * the Application that the provider returns when get() runs. It has the same shape as the
 * provideApplicationInfo factory but calls a different module method. The static helper makes the
 * call and applies the null check.
 */
package modules;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApplicationInfo of {@link AppModule#provideInstalledApplicationInfo}, in the shape Dagger generates.
 */
public final class AppModule_ProvideInstalledApplicationInfoFactory implements Factory<ApplicationInfo> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideInstalledApplicationInfoFactory(AppModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationInfo get() {
        // The Application is resolved on each call, and the factory keeps no result between calls.
        return provideInstalledApplicationInfo(module, applicationProvider.get());
    }

    public static AppModule_ProvideInstalledApplicationInfoFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideInstalledApplicationInfoFactory(module, applicationProvider);
    }

    public static ApplicationInfo provideInstalledApplicationInfo(AppModule instance, Application application) {
        // A null ApplicationInfo from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideInstalledApplicationInfo(application));
    }
}
