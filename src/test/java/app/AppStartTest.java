/*
 * Robolectric start-up tests. One checks the fields injected into the application and into a
 * splash screen built from it; the other polls the main looper until the splash has stored the
 * settings fetched from the stub API server started in setUp.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dradaza.EasyPlexApp;
import com.dradaza.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import repository.TestApi;

/**
 * The app starts: the Application builds and injects the real component, and a screen of its injector map
 * gets its fields from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        TestApi.server();
    }

    @Test
    public void applicationInjectsItselfAndTheScreensOfItsMap() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.androidInjector);
        assertNotNull(app.sharedPreferences);
        // The static context the application exposes must be its own application context.
        assertSame(app.getApplicationContext(), EasyPlexApp.getContext());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // assertSame shows the splash receives the application's own SettingsManager instance
        // rather than a new one.
        assertSame(app.settingsManager, splash.settingsManager);
        assertNotNull(splash.adsManager);
        assertNotNull(splash.statusManager);
        assertNotNull(splash.viewModelFactory);
        assertTrue(splash.appVersion != null && !splash.appVersion.isEmpty());
    }

    @Test
    public void theLauncherStoresTheServersSettings() throws InterruptedException {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls for up to 500 turns, idling the main looper and sleeping 10 ms each time, about
        // five seconds in all, until the API key is stored. If it never arrives, the asserts below
        // fail instead of hanging.
        for (int i = 0; i < 500 && app.settingsManager.getSettings().getApiKey() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // These expected values are the settings the stub server returns.
        assertEquals("stub-api-key-123", app.settingsManager.getSettings().getApiKey());
        assertEquals(10, app.settingsManager.getSettings().getNextEpisodeTimer());
    }
}
