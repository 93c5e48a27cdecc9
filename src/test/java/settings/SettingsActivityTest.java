/*
 * Robolectric tests that start SettingsActivity against TestApi's server and check what its
 * binding shows, what its dialogs do, and what those dialogs change in the database, on the server
 * and in the preferences. A user is signed in by storing a token before the activity starts.
 * Results the screen hands back to the main thread are drained by await, which idles the main
 * looper until a condition holds. confirmLatestDialog presses the confirm button of whichever
 * dialog opened last.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dradaza.EasyPlexApp;
import com.dradaza.R;
import com.dradaza.data.local.EasyPlexDatabase;
import com.dradaza.data.local.entity.History;
import com.dradaza.ui.settings.SettingsActivity;
import com.dradaza.ui.splash.SplashActivity;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import model.Token;
import modules.AppModule;
import repository.TestApi;
import stubs.ApiServer;

/**
 * The settings screen: what it shows a signed-out and a premium user, cancelling the subscription and
 * clearing the watch history.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        // TestApi starts the server only once per run, but it sets the device id and the inline
        // task executor again for each test.
        server = TestApi.server();
        app = RuntimeEnvironment.getApplication();
    }

    private void signIn(String accessToken) {
        // The token is spliced into a JSON literal, so it must not contain a quote or a backslash;
        // the server tells users apart by this access token, as setPremium("token-bob-2", ...)
        // shows.
        new AppModule().provideTokenManager(app)
                .saveToken(new Gson().fromJson("{\"access_token\":\"" + accessToken + "\"}", Token.class));
    }

    private SettingsActivity start() {
        // setup() runs create, start and resume, so the screen has sent its first requests by the
        // time this returns.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; each round runs pending main-looper tasks
        // so results posted from background threads can land.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition never became true within the limit.
        assertTrue(done.getAsBoolean());
    }

    private static void confirmLatestDialog() {
        // bt_getcode is the confirm button in both the cancel-subscription dialog and the
        // clear-history dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
    }

    @Test
    public void aSignedOutUserIsOfferedTheLoginOnly() {
        // No token is stored, so the screen offers only the login button.
        SettingsActivity activity = start();

        assertEquals(View.VISIBLE, activity.binding.loginButton.getVisibility());
        assertEquals(View.GONE, activity.binding.logoutButton.getVisibility());
        assertEquals(View.GONE, activity.binding.editProfileButton.getVisibility());
        assertEquals(View.GONE, activity.binding.plansButton.getVisibility());
    }

    @Test
    public void afterTheLauncherThePlansDialogListsTheServersPlansOnTheFirstVisit() throws InterruptedException {
        signIn("token-alice-1");
        // The launcher fetches the server's settings and stores them; waiting on the API key
        // ensures they are stored before the settings screen reads them.
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> ((EasyPlexApp) app).settingsManager.getSettings().getApiKey() != null);
        SettingsActivity activity = start();
        // A click made before the button is visible would test nothing, so the test polls for
        // visibility first.
        await(() -> activity.binding.plansButton.getVisibility() == View.VISIBLE);

        activity.binding.plansButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // RecyclerView creates child views only when it is laid out; without measure and layout,
        // getChildAt(0) would return null.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);

        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals("Monthly", ((TextView) plans.getChildAt(0).findViewById(R.id.plan_name)).getText().toString());
    }

    @Test
    public void aPremiumUserSeesTheirPlanAndCanCancelIt() throws InterruptedException {
        signIn("token-bob-2");
        // Marks this token's user as premium on the server, with payment method "stripe", before
        // the screen loads the profile.
        server.setPremium("token-bob-2", "stripe");
        SettingsActivity activity = start();
        // The plan name fills in once the profile arrives, so a non-empty name marks the end of
        // loading.
        await(() -> activity.binding.planNameText.getText().length() > 0);

        assertEquals("Bob Example", activity.binding.userNameText.getText().toString());
        assertEquals("Monthly", activity.binding.planNameText.getText().toString());
        // Today plus 30 days in ISO form after the label; for example, a run on the 1st of a
        // 31-day month expects the 31st.
        assertEquals("Válido até : " + LocalDate.now().plusDays(30),
                activity.binding.expirationDateText.getText().toString());
        assertEquals(View.GONE, activity.binding.loginButton.getVisibility());

        activity.binding.cancelSubscriptionButton.performClick();
        confirmLatestDialog();
        // The screen finishes after the server call returns, so the test polls isFinishing.
        await(activity::isFinishing);

        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The activity's own payment service reads the user again from the server, which now
        // reports premium 0.
        assertEquals(0, activity.paymentService.getUser().blockingFirst().getPremium());
    }

    @Test
    public void clearingTheHistoryEmptiesTheHistoryTable() throws InterruptedException {
        // Opens the database file by name, so the row inserted here is the one the screen's clear
        // action deletes.
        EasyPlexDatabase database = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        database.historyDao().insert(new History("101", "5101", "poster.jpg", "Harbor Lights", "backdrop.jpg", ""));
        assertEquals(1, historyRows(database));
        SettingsActivity activity = start();

        activity.binding.clearHistoryButton.performClick();
        confirmLatestDialog();

        // The count is polled because the delete need not finish before the click returns.
        await(() -> historyRows(database) == 0);
        database.close();
    }

    @Test
    public void togglingThePushSwitchStoresTheChoice() {
        // Android starts the manifest's providers with the process; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.dradaza.firebaseinitprovider");
        SettingsActivity activity = start();

        // Each click flips the switch; idling the looper lets its listener's write take effect
        // before the read.
        activity.binding.pushNotificationSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default passed is the opposite of the expected value, so the assertion passes only
        // if a value was actually stored.
        assertFalse(activity.preferences.getBoolean("switch_push_notification", true));

        activity.binding.pushNotificationSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.preferences.getBoolean("switch_push_notification", false));
    }

    private static int historyRows(EasyPlexDatabase database) {
        try (Cursor cursor = database.query("SELECT COUNT(*) FROM history", null)) {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
