/*
 * View model that only holds the auth repository given to its constructor.
 */
package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.AuthRepository;

/**
 * The registration screen's view model.
 */
public class RegisterViewModel extends ViewModel {

    private final AuthRepository authRepository;

    public RegisterViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }
}
