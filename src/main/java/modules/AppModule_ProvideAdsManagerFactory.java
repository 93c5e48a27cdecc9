/*
 * Builds an AdsManager from the module and the current Application. get() resolves the application
 * provider on each call and hands both to the static helper, which calls provideAdsManager and
 * rejects a null result. No instance is cached here, so every get() reaches the module again.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import manager.AdsManager;

/**
 * Provides the AdsManager of {@link AppModule#provideAdsManager}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAdsManagerFactory implements Factory<AdsManager> {

    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideAdsManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdsManager get() {
        // The provider is read here rather than in the constructor, so the Application is looked
        // up on each request.
        return provideAdsManager(module, applicationProvider.get());
    }

    public static AppModule_ProvideAdsManagerFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideAdsManagerFactory(module, applicationProvider);
    }

    public static AdsManager provideAdsManager(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdsManager(application));
    }
}
