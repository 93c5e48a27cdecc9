package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import repository.AuthRepository;

/**
 * Builds a LoginViewModel from its providers, in the shape Dagger generates.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {

    private final Provider<AuthRepository> authRepositoryProvider;

    public LoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public LoginViewModel get() {
        return newInstance(authRepositoryProvider.get());
    }

    public static LoginViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new LoginViewModel_Factory(authRepositoryProvider);
    }

    public static LoginViewModel newInstance(AuthRepository authRepository) {
        return new LoginViewModel(authRepository);
    }
}
