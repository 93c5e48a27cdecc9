package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.Room;

import com.dradaza.R;
import com.dradaza.data.local.EasyPlexDatabase;
import com.dradaza.data.local.entity.History;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui.history.WatchingHistoryActivity;
import de.MediaHelper;
import player.PlayerTests;
import modules.AppModule;
import repository.TestApi;

/**
 * The watch-history screen: a tapped row's title is fetched and played in the app's player with the row's
 * type; a row whose title has no stream of its own gets the no-stream message.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayClickObserverTest {

    private Application app;

    @Before
    public void setUp() {
        TestApi.server();
        ArchTaskExecutor.getInstance().setDelegate(null); // Room's reads off the main thread, as in the app
        app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        module.provideSettingsManager(app).saveSettings(module.provideSettingsApi().getSettings().blockingFirst());
    }

    /**
     * Stores the row, starts the screen and taps the row.
     */
    private WatchingHistoryActivity tap(History row) throws InterruptedException {
        EasyPlexDatabase database = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        database.historyDao().insert(row);
        database.close();
        WatchingHistoryActivity activity = Robolectric.buildActivity(WatchingHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.historyList);
        await(() -> list.getChildCount() > 0);
        assertEquals(row.getTitle(), ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        list.getChildAt(0).performClick();
        return activity;
    }

    private static void await(BooleanSupplier done) {
        PlayerTests.waitFor(done, Duration.ofMillis(10));
    }

    @Test
    public void aTappedMovieIsPlayedInTheAppsPlayer() throws InterruptedException {
        History row = new History("101", "5101", null, "Harbor Lights", null, "");
        row.setType("0");
        WatchingHistoryActivity activity = tap(row);

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaHelper media = (MediaHelper) started.getSerializableExtra(EasyPlexPlayerActivity.EXTRA_MEDIA);
        assertEquals("101", media.getMediaId());
        assertEquals("0", media.getMediaType());
        assertEquals("Harbor Lights", media.getMediaName());
        assertEquals("http://localhost:8090/videos/movies/101.mp4", media.getVideoUrl());
    }

    @Test
    public void aSerieWithoutAStreamOfItsOwnShowsTheNoStreamMessageAndStartsNothing() throws InterruptedException {
        History row = new History("201", "210110", null, "Coastline Stories", null, "");
        row.setType("1");
        WatchingHistoryActivity activity = tap(row);

        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.stream_unavailable),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
