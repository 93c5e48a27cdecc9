/*
 * Supplies the ApiService from the module's provideApi method. get() and the static provideApi
 * helper both end in the same call and null check.
 */
package modules;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApiService of {@link AppModule#provideApi}, in the shape Dagger generates.
 */
public final class AppModule_ProvideApiFactory implements Factory<ApiService> {

    private final AppModule module;

    public AppModule_ProvideApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideApi(module);
    }

    public static AppModule_ProvideApiFactory create(AppModule module) {
        return new AppModule_ProvideApiFactory(module);
    }

    public static ApiService provideApi(AppModule instance) {
        // Fails fast with a NullPointerException if provideApi returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideApi());
    }
}
