/*
 * Supplies the ApiService from AppModule.provideSettingsApi. This is one of several ApiService
 * factories in this package, and which service a consumer gets follows from the wrapped module
 * method.
 */
package modules;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApiService of {@link AppModule#provideSettingsApi}, in the shape Dagger generates.
 */
public final class AppModule_ProvideSettingsApiFactory implements Factory<ApiService> {

    private final AppModule module;

    public AppModule_ProvideSettingsApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideSettingsApi(module);
    }

    public static AppModule_ProvideSettingsApiFactory create(AppModule module) {
        return new AppModule_ProvideSettingsApiFactory(module);
    }

    /**
     * Each call reaches the module again, and a null service throws NullPointerException instead
     * of being returned.
     */
    public static ApiService provideSettingsApi(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsApi());
    }
}
