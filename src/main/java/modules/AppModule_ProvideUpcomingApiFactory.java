/*
 * Yields the ApiService from AppModule.provideUpcomingApi. Its only state is the module, which
 * get() forwards to the static method.
 */
package modules;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApiService of {@link AppModule#provideUpcomingApi}, in the shape Dagger generates.
 */
public final class AppModule_ProvideUpcomingApiFactory implements Factory<ApiService> {

    private final AppModule module;

    public AppModule_ProvideUpcomingApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideUpcomingApi(module);
    }

    public static AppModule_ProvideUpcomingApiFactory create(AppModule module) {
        return new AppModule_ProvideUpcomingApiFactory(module);
    }

    /**
     * The module is asked again on every call, and a null service throws NullPointerException.
     */
    public static ApiService provideUpcomingApi(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUpcomingApi());
    }
}
