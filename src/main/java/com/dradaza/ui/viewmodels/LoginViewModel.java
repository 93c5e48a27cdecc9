package com.dradaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.AuthRepository;

/**
 * The login screen's view model.
 */
public class LoginViewModel extends ViewModel {

    private final AuthRepository authRepository;

    public LoginViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }
}
