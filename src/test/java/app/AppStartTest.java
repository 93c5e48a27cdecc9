package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.dradaza.EasyPlexApp;
import com.dradaza.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts: the Application builds and injects the real component, and a screen of its injector map
 * gets its fields from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationInjectsItselfAndTheScreensOfItsMap() {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.androidInjector);
        assertNotNull(app.sharedPreferences);
        assertSame(app.getApplicationContext(), EasyPlexApp.getContext());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertSame(app.settingsManager, splash.settingsManager);
        assertNotNull(splash.adsManager);
        assertNotNull(splash.statusManager);
        assertNotNull(splash.viewModelFactory);
        assertTrue(splash.appVersion != null && !splash.appVersion.isEmpty());
    }
}
