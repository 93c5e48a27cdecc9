/*
 * Produces the user-agent string that AppModule computes from the Application. get() resolves the
 * Application through the Provider and passes it in, so the string is recomputed by the module on
 * each request.
 */
package modules;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the String of {@link AppModule#provideUserAgent}, in the shape Dagger generates.
 */
public final class AppModule_ProvideUserAgentFactory implements Factory<String> {

    private final AppModule module;
    /**
     * Deferred through a Provider, so the Application is read only when a user agent is asked for.
     */
    private final Provider<Application> applicationProvider;

    public AppModule_ProvideUserAgentFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideUserAgent(module, applicationProvider.get());
    }

    public static AppModule_ProvideUserAgentFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideUserAgentFactory(module, applicationProvider);
    }

    /**
     * Any non-null string is returned as is; null throws NullPointerException.
     */
    public static String provideUserAgent(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(application));
    }
}
