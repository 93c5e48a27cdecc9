/*
 * Supplies an ApiService from the module's provideImdbApi and needs only the module. get()
 * forwards to the static helper, which makes the call and checks for null.
 */
package modules;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ApiService of {@link AppModule#provideImdbApi}, in the shape Dagger generates.
 */
public final class AppModule_ProvideImdbApiFactory implements Factory<ApiService> {

    private final AppModule module;

    public AppModule_ProvideImdbApiFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return provideImdbApi(module);
    }

    public static AppModule_ProvideImdbApiFactory create(AppModule module) {
        return new AppModule_ProvideImdbApiFactory(module);
    }

    public static ApiService provideImdbApi(AppModule instance) {
        // Each request reaches the module again, and a null result throws.
        return Preconditions.checkNotNullFromProvides(instance.provideImdbApi());
    }
}
