/*
 * Supplies the ApiService bound by provideAuthApi, which the module builds from a TokenManager.
 * get() pulls the TokenManager from its provider and forwards it through the static helper. Both
 * entry points share the helper's null check.
 */
package modules;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import manager.TokenManager;

/**
 * Provides the ApiService of {@link AppModule#provideAuthApi}, in the shape Dagger generates.
 */
public final class AppModule_ProvideAuthApiFactory implements Factory<ApiService> {

    private final AppModule module;
    private final Provider<TokenManager> tokenManagerProvider;

    public AppModule_ProvideAuthApiFactory(AppModule module, Provider<TokenManager> tokenManagerProvider) {
        this.module = module;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public ApiService get() {
        // The TokenManager is resolved on each call, not once at construction.
        return provideAuthApi(module, tokenManagerProvider.get());
    }

    public static AppModule_ProvideAuthApiFactory create(AppModule module,
            Provider<TokenManager> tokenManagerProvider) {
        return new AppModule_ProvideAuthApiFactory(module, tokenManagerProvider);
    }

    public static ApiService provideAuthApi(AppModule instance, TokenManager tokenManager) {
        // Rejects a null ApiService from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(tokenManager));
    }
}
