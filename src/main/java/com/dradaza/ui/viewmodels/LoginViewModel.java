package com.dradaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import manager.AuthManager;
import model.StripeStatus;
import model.UserAuthInfo;
import repository.AuthRepository;
import timber.log.Timber;

/**
 * The login screen's view model.
 */
public class LoginViewModel extends ViewModel {

    private final AuthRepository authRepository;
    private final AuthManager authManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The signed-in user, once loadAuthenticatedUser has fetched it. */
    public final MutableLiveData<UserAuthInfo> authenticatedUser = new MutableLiveData<>();
    /** The user's Stripe subscription status, once loadStripeStatus has fetched it. */
    public final MutableLiveData<StripeStatus> stripeStatus = new MutableLiveData<>();
    /** The user as the server returns it after expireSubscription ended the subscription. */
    public final MutableLiveData<UserAuthInfo> expiredSubscription = new MutableLiveData<>();

    public LoginViewModel(AuthRepository authRepository, AuthManager authManager) {
        this.authRepository = authRepository;
        this.authManager = authManager;
    }

    /**
     * Fetches the signed-in user into {@link #authenticatedUser} and stores it with the AuthManager, once: while a user is held, later calls keep it.
     * (The settings screen calls this again from its own observer of authenticatedUser; fetching each time would
     * never end.)
     */
    public void loadAuthenticatedUser() {
        if (authenticatedUser.getValue() != null) {
            return;
        }
        disposables.add(authRepository.getUser()
                .doOnNext(authManager::saveAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authenticatedUser::setValue, e -> Timber.e(e, "user")));
    }

    /**
     * Fetches the user's Stripe subscription status into {@link #stripeStatus}.
     */
    public void loadStripeStatus() {
        disposables.add(authRepository.getStripeStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stripeStatus::setValue, e -> Timber.e(e, "stripe status")));
    }

    /**
     * Tells the server the user's subscription has ended; the updated user goes to
     * {@link #expiredSubscription}.
     */
    public void expireSubscription() {
        disposables.add(authRepository.expireSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(expiredSubscription::setValue, e -> Timber.e(e, "expire subscription")));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
