/*
 * get() builds an AuthRepository in two steps: first the constructor, then the members injector
 * writes authApi and then tokenManager. The constructor does not set authApi, so a repository from
 * newInstance alone has a null authApi, and its API methods need the injection step done first.
 */
package repository;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Factory;
import manager.TokenManager;

/**
 * Builds an AuthRepository and injects its members, in the shape Dagger generates: the first three providers
 * feed the constructor, the last two AuthRepository_MembersInjector.
 */
public final class AuthRepository_Factory implements Factory<AuthRepository> {

    private final Provider<ApiService> requestApiProvider;
    private final Provider<TokenManager> tokenManagerProvider;
    private final Provider<ApiService> apiProvider;
    /**
     * Three providers share the ApiService type and two share the TokenManager type, so the
     * factory tells them apart only by their position in create and in the constructor.
     */
    private final Provider<ApiService> authApiProvider;
    private final Provider<TokenManager> tokenManagerProvider2;

    public AuthRepository_Factory(Provider<ApiService> requestApiProvider, Provider<TokenManager> tokenManagerProvider,
            Provider<ApiService> apiProvider, Provider<ApiService> authApiProvider,
            Provider<TokenManager> tokenManagerProvider2) {
        this.requestApiProvider = requestApiProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.apiProvider = apiProvider;
        this.authApiProvider = authApiProvider;
        this.tokenManagerProvider2 = tokenManagerProvider2;
    }

    @Override
    public AuthRepository get() {
        AuthRepository instance = newInstance(requestApiProvider.get(), tokenManagerProvider.get(), apiProvider.get());
        AuthRepository_MembersInjector.injectAuthApi(instance, authApiProvider.get());
        // This runs after the constructor, so the tokenManager field ends up holding
        // tokenManagerProvider2's value, replacing the one the constructor stored from
        // tokenManagerProvider.
        AuthRepository_MembersInjector.injectTokenManager(instance, tokenManagerProvider2.get());
        return instance;
    }

    public static AuthRepository_Factory create(Provider<ApiService> requestApiProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<ApiService> apiProvider,
            Provider<ApiService> authApiProvider, Provider<TokenManager> tokenManagerProvider2) {
        return new AuthRepository_Factory(requestApiProvider, tokenManagerProvider, apiProvider, authApiProvider,
                tokenManagerProvider2);
    }

    public static AuthRepository newInstance(ApiService requestApi, TokenManager tokenManager, ApiService api) {
        return new AuthRepository(requestApi, tokenManager, api);
    }
}
