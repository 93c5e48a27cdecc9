/*
 * Dagger-style factory for RegisterViewModel. It wraps one auth repository provider and resolves
 * it whenever get builds a view model.
 */
package com.dradaza.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import repository.AuthRepository;

/**
 * Builds a RegisterViewModel from its providers, in the shape Dagger generates.
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {

    private final Provider<AuthRepository> authRepositoryProvider;

    public RegisterViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public RegisterViewModel get() {
        // Each call resolves the provider anew and returns a new RegisterViewModel.
        return newInstance(authRepositoryProvider.get());
    }

    public static RegisterViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        // Keeps the provider without resolving it.
        return new RegisterViewModel_Factory(authRepositoryProvider);
    }

    public static RegisterViewModel newInstance(AuthRepository authRepository) {
        return new RegisterViewModel(authRepository);
    }
}
