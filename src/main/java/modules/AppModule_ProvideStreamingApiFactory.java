/*
 * Supplies the ApiService of AppModule.provideStreamingApi. It is one of several ApiService
 * factories in this package, and each one is told apart only by the module method it wraps.
 */
package modules;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApiService of {@link AppModule#provideStreamingApi}, in the shape Dagger generates.
 */
public final class AppModule_ProvideStreamingApiFactory implements Factory<ApiService> {

    private final AppModule module;

    public AppModule_ProvideStreamingApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideStreamingApi(module);
    }

    public static AppModule_ProvideStreamingApiFactory create(AppModule module) {
        return new AppModule_ProvideStreamingApiFactory(module);
    }

    /**
     * No instance is kept here; every call reaches the module, and null throws
     * NullPointerException.
     */
    public static ApiService provideStreamingApi(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideStreamingApi());
    }
}
