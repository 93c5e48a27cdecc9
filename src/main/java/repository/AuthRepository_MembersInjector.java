package repository;

import api.ApiService;
import manager.TokenManager;

/**
 * Sets the injected fields of an AuthRepository, in the shape Dagger generates.
 */
public final class AuthRepository_MembersInjector {

    public static void injectAuthApi(AuthRepository instance, ApiService authApi) {
        instance.authApi = authApi;
    }

    public static void injectTokenManager(AuthRepository instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
