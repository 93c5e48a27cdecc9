package repository;

import api.ApiService;
import io.reactivex.Observable;
import manager.TokenManager;
import model.StripeStatus;
import model.UserAuthInfo;

/**
 * The signed-in user's account and subscription, through the authenticated API.
 */
public class AuthRepository {

    ApiService authApi;
    TokenManager tokenManager;

    /**
     * Parameters in the order AuthRepository_Factory.newInstance passes them; authApi and tokenManager are
     * then set by AuthRepository_MembersInjector.
     */
    public AuthRepository(ApiService requestApi, TokenManager tokenManager, ApiService api) {
        this.tokenManager = tokenManager;
    }

    public Observable<UserAuthInfo> getUser() {
        return authApi.getUser();
    }

    public Observable<StripeStatus> getStripeStatus() {
        return authApi.getStripeStatus();
    }

    public Observable<UserAuthInfo> cancelPaypalSubscription() {
        return authApi.cancelPaypalSubscription();
    }

    public Observable<UserAuthInfo> cancelStripeSubscription() {
        return authApi.cancelStripeSubscription();
    }

    /**
     * Ends the user's subscription once its term has run out (whatever the payment method).
     */
    public Observable<UserAuthInfo> expireSubscription() {
        return authApi.expireSubscription();
    }
}
