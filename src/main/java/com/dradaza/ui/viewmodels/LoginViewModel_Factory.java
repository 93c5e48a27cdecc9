/*
 * Dagger-style factory for LoginViewModel. It holds providers for the auth repository and the auth
 * manager, resolves both on each get and builds the view model through newInstance.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import manager.AuthManager;
import repository.AuthRepository;

/**
 * Builds a LoginViewModel from its providers, in the shape Dagger generates.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {

    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<AuthManager> authManagerProvider;

    public LoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
            Provider<AuthManager> authManagerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public LoginViewModel get() {
        // Each call resolves both providers and returns a new LoginViewModel; it is not cached
        // here.
        return newInstance(authRepositoryProvider.get(), authManagerProvider.get());
    }

    public static LoginViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
            Provider<AuthManager> authManagerProvider) {
        // Static alternative to the constructor; the providers are not called yet.
        return new LoginViewModel_Factory(authRepositoryProvider, authManagerProvider);
    }

    /**
     * Builds the view model directly from resolved values.
     */
    public static LoginViewModel newInstance(AuthRepository authRepository, AuthManager authManager) {
        return new LoginViewModel(authRepository, authManager);
    }
}
