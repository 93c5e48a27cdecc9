/*
 * Yields the ApiService from AppModule.provideSearchApi. Several factories in this package produce
 * ApiService, and each one differs only in which module method it wraps.
 */
package modules;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApiService of {@link AppModule#provideSearchApi}, in the shape Dagger generates.
 */
public final class AppModule_ProvideSearchApiFactory implements Factory<ApiService> {

    private final AppModule module;

    public AppModule_ProvideSearchApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideSearchApi(module);
    }

    public static AppModule_ProvideSearchApiFactory create(AppModule module) {
        return new AppModule_ProvideSearchApiFactory(module);
    }

    /**
     * The module is asked again on every call; a null service throws NullPointerException.
     */
    public static ApiService provideSearchApi(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchApi());
    }
}
