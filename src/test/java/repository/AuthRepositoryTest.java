/*
 * Runs AuthRepository's user and Stripe subscription calls against the ApiServer, with the access
 * token held by a TokenManager from AppModule. setUp builds the repository and sets its auth API
 * and token manager through the generated members injector. signIn saves a token, and
 * server.setPremium marks that token's user as a Stripe subscriber. The tests check premium and
 * Stripe status before and after cancelling, and the 401 once the token is deleted.
 */
package repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;
import manager.TokenManager;
import model.Token;
import model.UserAuthInfo;
import modules.AppModule;
import retrofit2.HttpException;
import stubs.ApiServer;

/**
 * Runs on a plain Application, so the app's own Application class is not created for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRepositoryTest {

    /**
     * Starting the server first gives AppModule's APIs an address to call.
     */
    private ApiServer server;
    private TokenManager tokenManager;
    private AuthRepository repository;

    @Before
    public void setUp() {
        server = TestApi.server();
        Application application = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        // The token manager from the application; the auth API built from it reads the token
        // stored by signIn.
        tokenManager = module.provideTokenManager(application);
        // provideApi is passed for both API parameters, and then the auth API and token manager
        // are set through the injector, as field injection would set them.
        repository = new AuthRepository(module.provideApi(), tokenManager, module.provideApi());
        AuthRepository_MembersInjector.injectAuthApi(repository, module.provideAuthApi(tokenManager));
        AuthRepository_MembersInjector.injectTokenManager(repository, tokenManager);
    }

    private void signIn(String accessToken) {
        // The JSON is built by concatenation, which holds only for tokens without quotes; only
        // access_token is set.
        tokenManager.saveToken(new Gson().fromJson("{\"access_token\":\"" + accessToken + "\"}", Token.class));
    }

    @Test
    public void signedInUserIsUnpaidUntilSubscribed() {
        signIn("token-alice-1");

        // blockingFirst waits for the server's answer on the test thread.
        UserAuthInfo user = repository.getUser().blockingFirst();

        assertEquals("Alice Example", user.getName());
        assertEquals(0, user.getPremium());
        // A fresh user has neither premium nor an active Stripe subscription.
        assertEquals(0, repository.getStripeStatus().blockingFirst().getActive());
    }

    @Test
    public void cancellingAStripeSubscriptionEndsPremium() {
        signIn("token-alice-1");
        // After this, the same token's user reports premium 1 and active 1, as the next two
        // asserts check.
        server.setPremium("token-alice-1", "stripe");
        assertEquals(1, repository.getUser().blockingFirst().getPremium());
        assertEquals(1, repository.getStripeStatus().blockingFirst().getActive());

        // Cancelling returns the updated user, whose premium is already 0.
        UserAuthInfo user = repository.cancelStripeSubscription().blockingFirst();

        assertEquals(0, user.getPremium());
        assertEquals(0, repository.getStripeStatus().blockingFirst().getActive());
    }

    @Test
    public void signedOutUserIsRefused() {
        signIn("token-alice-1");
        // With the token deleted, requests go out unauthenticated and the server answers 401.
        tokenManager.deleteToken();

        TestObserver<UserAuthInfo> observer = repository.getUser().test();

        // Blocks until the observable ends; the predicate accepts only an HttpException with code
        // 401.
        observer.awaitTerminalEvent();
        observer.assertError(error -> error instanceof HttpException && ((HttpException) error).code() == 401);
    }
}
