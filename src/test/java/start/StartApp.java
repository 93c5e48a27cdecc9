package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dradaza.EasyPlexApp;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.dradaza.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.MediaHelper;
import model.Settings;
import modules.AppModule;

/**
 * Run by {@link Start}: Robolectric creates the Application named in the manifest (which builds and injects the
 * Dagger component), then the manifest's launcher screen, the settings screen and the player are started, and what
 * started is printed.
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
        started(launcher, launch);
        // The launcher fetches the server's settings and stores them for every screen.
        for (int i = 0; i < 500 && easyPlexApp.settingsManager.getSettings().getApiKey() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Settings settings = easyPlexApp.settingsManager.getSettings();
        System.out.println("Settings stored by the launcher: app " + settings.getAppName() + ", next episode timer "
                + settings.getNextEpisodeTimer() + " s, ad network " + settings.getAdNetwork());
        started(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        // The player, handed the server's first movie the way the app's screens hand it media. No purchase key is
        // stored, so it closes itself.
        AppModule module = new AppModule();
        String code = module.provideSettingsApi().getSettings().blockingFirst().getApiKey();
        Media movie = module.provideApi().getMovie("101", code).blockingFirst();
        MediaHelper media = MediaHelper.create(String.valueOf(movie.getId()), null, null, "0", movie.getTitle(),
                movie.getVideos().get(0).getLink(), movie.getBackdropPath(), null, null, null, null, null, null, null, null,
                null, movie.getPremium(), null, null, movie.getTmdbId(), movie.getPosterPath(), null, 0,
                movie.getGenreName(), movie.getImdbExternalId(), movie.getVoteAverage());
        started(EasyPlexMainPlayer.class, new Intent(app, EasyPlexMainPlayer.class)
                .putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, media));
    }

    private static void started(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Started " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : " (resumed)"));
    }
}
