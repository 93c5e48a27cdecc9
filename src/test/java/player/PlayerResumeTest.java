package player;

import static org.junit.Assert.assertEquals;
import static player.PlayerTestHelpers.saveSettings;
import static player.PlayerTestHelpers.storePurchaseKey;
import static player.PlayerTestHelpers.waitFor;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings.Secure;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.Room;

import com.dradaza.data.local.EasyPlexDatabase;
import com.dradaza.data.model.media.Resume;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import de.MediaHelper;
import modules.AppModule;
import repository.TestApi;

/**
 * Where a title was, as a user leaves and opens it again: the position kept on the server (the shipped
 * settings) or on the device (resume_offline 1), and the watch history row of a title that plays. The titles
 * play a silent local recording, so that the player really loads them; no decoder plays it here, so the
 * position stays where the test puts it. Movies 104 and 105 are played by no other test.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerResumeTest {

    private static final String DEVICE = "device-of-the-test";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private ApiService api;
    private String apiKey;
    private String stream;
    private final List<ActivityController<EasyPlexMainPlayer>> screens = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        TestApi.server();
        // Room and the paged lists hand their results to the main looper, as in the app.
        ArchTaskExecutor.getInstance().setDelegate(null);
        app = RuntimeEnvironment.getApplication();
        Secure.putString(app.getContentResolver(), Secure.ANDROID_ID, DEVICE);
        storePurchaseKey();
        saveSettings();
        AppModule module = new AppModule();
        api = module.provideApi();
        apiKey = module.provideSettingsManager(app).getSettings().getApiKey();
        stream = PlayerTestHelpers.silence(folder.newFile("title.wav"), 60);
    }

    /** Closes the screens still open, so that their panels' late pages don't reach the next test. */
    @After
    public void tearDown() {
        for (ActivityController<EasyPlexMainPlayer> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    private MediaHelper movie(String id, String title) {
        return MediaHelper.create(id, null, "Server 1", "0", title, stream, null, null, null, null, null, null, null,
                null, null, null, 0, null, null, "5" + id, null, null, 0, "Action", null, 7f);
    }

    /** Opens the player on the media and waits until it plays. */
    private ActivityController<EasyPlexMainPlayer> open(MediaHelper media) {
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, media);
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        screens.add(screen);
        waitFor(() -> screen.get().mediaPlayer.isPlaying());
        return screen;
    }

    /** Watches from second 42, then presses back. */
    private void watchAndLeave(ActivityController<EasyPlexMainPlayer> screen) {
        screen.get().mediaPlayer.seekTo(42000);
        waitFor(() -> screen.get().mediaPlayer.isPlaying());
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
    }

    /** From second 42 on, and not at the end. */
    private static boolean atSecond42(long position) {
        return position >= 42000 && position < 50000;
    }

    private long serverPosition(String id) {
        try {
            return api.getResume(id, apiKey).blockingFirst().getResumePosition();
        } catch (RuntimeException noneYet) {
            return -1;
        }
    }

    /** The app's database, opened apart from the app's own connection. */
    private EasyPlexDatabase database() {
        return Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db").allowMainThreadQueries().build();
    }

    private long deviceQuery(String sql) {
        EasyPlexDatabase database = database();
        try (Cursor cursor = database.query(sql, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            database.close();
        }
    }

    /** Each type's position, kept on the device under the id that the player saves it by. */
    private void keepOnTheDevice(String... ids) {
        EasyPlexDatabase database = database();
        for (String id : ids) {
            Resume resume = new Resume(id);
            resume.setMediaId(id);
            resume.setDeviceId(DEVICE);
            resume.setPosition(42000);
            resume.setDuration(60000);
            database.resumeDao().insert(resume);
        }
        database.close();
    }

    @Test
    public void leavingThePlayerStoresWhereTheTitleWas() {
        watchAndLeave(open(movie("104", "Iron Orchard")));

        waitFor(() -> atSecond42(serverPosition("104")));
    }

    @Test
    public void leavingAtOnceAfterASeekWhileItBuffersStoresWhereItWasLeftAndItOpensThere() {
        ActivityController<EasyPlexMainPlayer> screen = open(movie("104", "Iron Orchard"));
        screen.get().mediaPlayer.seekTo(37000);
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        waitFor(() -> serverPosition("104") == 37000);

        EasyPlexMainPlayer player = open(movie("104", "Iron Orchard")).get();

        waitFor(() -> player.mediaPlayer.getCurrentPosition() >= 37000 && player.mediaPlayer.getCurrentPosition() < 42000);
    }

    @Test
    public void aMovieOpensAgainWhereTheServerKeptIt() {
        api.saveResume(apiKey, 0, "105", 0, 42000, 60000, DEVICE).blockingFirst();

        EasyPlexMainPlayer player = open(movie("105", "Signal Fire")).get();

        waitFor(() -> atSecond42(player.mediaPlayer.getCurrentPosition()));
    }

    @Test
    public void aMovieASerieEpisodeAndAnAnimeEpisodeOpenAgainWhereTheDeviceKeptThem() {
        saveSettings("resume_offline", 1);
        keepOnTheDevice("104", "21011", "31011");

        for (MediaHelper media : new MediaHelper[]{movie("104", "Iron Orchard"),
                PlayerTestHelpers.episode("201", "1", "2101", "21011", 0, "The Pier", stream),
                PlayerTestHelpers.episode("301", "anime", "3101", "31011", 0, "First Flight", stream)}) {
            EasyPlexMainPlayer player = open(media).get();
            waitFor(() -> atSecond42(player.mediaPlayer.getCurrentPosition()));
        }
    }

    @Test
    public void aTitleThatPlaysIsWrittenToTheWatchHistory() {
        open(movie("104", "Iron Orchard"));

        waitFor(() -> deviceQuery("SELECT COUNT(*) FROM history WHERE id = '104' AND title = 'Iron Orchard' AND type = '0'") == 1);
        assertEquals(1, deviceQuery("SELECT COUNT(*) FROM history"));
    }
}
