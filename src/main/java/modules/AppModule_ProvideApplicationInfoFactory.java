/*
 * Supplies an Android ApplicationInfo by passing the Application from its provider into the
 * module's provideApplicationInfo method. get() adds only that provider lookup. The static helper
 * performs the module call and the null check, so both entry points behave alike. No value is kept
 * between calls.
 */
package modules;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApplicationInfo of {@link AppModule#provideApplicationInfo}, in the shape Dagger generates.
 */
public final class AppModule_ProvideApplicationInfoFactory implements Factory<ApplicationInfo> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideApplicationInfoFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationInfo get() {
        return provideApplicationInfo(module, applicationProvider.get());
    }

    public static AppModule_ProvideApplicationInfoFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideApplicationInfoFactory(module, applicationProvider);
    }

    public static ApplicationInfo provideApplicationInfo(AppModule instance, Application application) {
        // Any null ApplicationInfo from the module surfaces as a NullPointerException at this
        // point.
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationInfo(application));
    }
}
