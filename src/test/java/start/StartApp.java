package start;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dradaza.EasyPlexApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

/**
 * Run by {@link Start}: Robolectric creates the Application named in the manifest (which builds and injects the
 * Dagger component), then the manifest's launcher screen is started, and what started is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EasyPlexApp easyPlexApp = (EasyPlexApp) app;
        System.out.println("Application " + app.getClass().getName() + " created; component injected: "
                + (easyPlexApp.androidInjector != null) + ", settings manager " + easyPlexApp.settingsManager);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : " (resumed)"));
    }
}
