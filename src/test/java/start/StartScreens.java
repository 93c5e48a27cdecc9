package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.dradaza.EasyPlexApp;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.animes.AnimeDetailsActivity;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.dradaza.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.history.WatchingHistoryActivity;
import de.MediaHelper;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import model.Settings;
import modules.AppModule;

/**
 * Run by {@link Start}: Robolectric creates the Application named in the manifest (which builds and injects the
 * Dagger component), the manifest's content providers are created, as Android creates them, then the manifest's
 * launcher screen, the settings screen, the player, the anime screen and the
 * watch history are started, and what started is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreens {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EasyPlexApp easyPlexApp = (EasyPlexApp) app;
        System.out.println("Application " + app.getClass().getName() + " created; component injected: "
                + (easyPlexApp.androidInjector != null) + ", settings manager " + easyPlexApp.settingsManager);
        // Android creates the manifest's content providers as the process starts; Robolectric leaves that to its host.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            System.out.println("Content provider " + provider.name + " created");
        }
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
        String apiKey = module.provideSettingsApi().getSettings().blockingFirst().getApiKey();
        Media movie = module.provideApi().getMovie("101", apiKey).blockingFirst();
        MediaHelper media = MediaHelper.create(String.valueOf(movie.getId()), null, null, "0", movie.getTitle(),
                movie.getVideos().get(0).getLink(), movie.getBackdropPath(), null, null, null, null, null, null, null, null,
                null, movie.getPremium(), null, null, movie.getTmdbId(), movie.getPosterPath(), null, 0,
                movie.getGenreName(), movie.getImdbExternalId(), movie.getVoteAverage());
        started(EasyPlexMainPlayer.class, new Intent(app, EasyPlexMainPlayer.class)
                .putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, media));
        // The anime screen, handed the server's anime the way the notification service hands it, and the watch
        // history. The player closed itself, so it wrote no row: the anime's first episode gets the row that the
        // player's saveWatchHistory writes at an episode's first READY (the episode's id in episodeTmdb, its season's
        // in seasonNumber), stored as the player stores it, through the app's repository off the main thread.
        Media anime = module.provideApi().getAnime("301", apiKey).blockingFirst();
        AnimeDetailsActivity animeScreen = (AnimeDetailsActivity) started(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime));
        History row = new History("301", "31011", null, anime.getTitle(), null, null);
        row.setType("anime");
        row.setEpisodeName("First Flight");
        row.setEpisodeNumber("1");
        row.setEpisodeTmdb("31011");
        row.setSeasonNumber("3101");
        Completable.fromAction(() -> animeScreen.mediaRepository.addToHistory(row)).subscribeOn(Schedulers.io()).blockingAwait();
        started(WatchingHistoryActivity.class, new Intent(app, WatchingHistoryActivity.class));
    }

    private static Activity started(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Started " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : " (resumed)"));
        return activity;
    }
}
