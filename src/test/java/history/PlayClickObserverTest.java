/*
 * Drives the watch-history screen end to end under Robolectric. Each test first plays one title
 * through PlayerTestHelpers.playAndLeave, which writes its history row. Then tap opens
 * WatchingHistoryActivity, waits for the list to fill and clicks the first row. started reads the
 * player intent that the click launched. setUp runs before each test, so the test server, the
 * purchase key, the settings and the silent recording exist before anything plays. The tests check
 * either the media handed to EasyPlexMainPlayer or, for an episode the server lacks, the dialog
 * and that no activity was started.
 */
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

import com.dradaza.R;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui.history.WatchingHistoryActivity;
import de.MediaHelper;
import player.PlayerTestHelpers;
import repository.TestApi;

/**
 * The watch-history screen, its rows written by the player as a title plays (a silent local recording as its
 * link): a tapped row's title is fetched and played in the app's player with the row's type, an episode as that
 * episode; a row whose episode the server no longer lists gets the no-stream message.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayClickObserverTest {

    /**
     * Prefix of episode stream URLs; the episode test expects it followed by the episode id, so
     * episode 21012 gives SHOWS + "21012.mp4".
     */
    private static final String SHOWS = "http://localhost:8090/videos/shows/";

    /**
     * Gives each test its own directory for the recording; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private String link;

    @Before
    public void setUp() throws IOException {
        TestApi.server();
        // Because results then arrive asynchronously, tap and started poll with await instead of
        // asserting at once.
        ArchTaskExecutor.getInstance().setDelegate(null); // Room's reads off the main thread, as in the app
        app = RuntimeEnvironment.getApplication();
        PlayerTestHelpers.storePurchaseKey();
        PlayerTestHelpers.saveSettings();
        // A 60-second silent WAV in the temporary folder; its returned link is what each played
        // title is given as its stream.
        link = PlayerTestHelpers.silence(folder.newFile("title.wav"), 60);
    }

    /**
     * Starts the screen and taps the row that the player wrote for title.
     */
    private WatchingHistoryActivity tap(String title) {
        WatchingHistoryActivity activity = Robolectric.buildActivity(WatchingHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.historyList);
        // The list fills asynchronously, so row 0 is read only once a child is laid out; each test
        // plays exactly one title first, so row 0 is expected to be that title.
        await(() -> list.getChildCount() > 0);
        assertEquals(title, ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        list.getChildAt(0).performClick();
        return activity;
    }

    /** The media that the tapped row starts the player with. */
    private static MediaHelper started(WatchingHistoryActivity activity) {
        // The click starts the player only after the title is fetched, so this peeks at the
        // shadow's queue without consuming it, then takes the intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        return (MediaHelper) started.getSerializableExtra(EasyPlexPlayerActivity.EXTRA_MEDIA);
    }

    private static void await(BooleanSupplier done) {
        // Polls done, moving the looper's clock on by 10 ms each turn.
        PlayerTestHelpers.waitFor(done, Duration.ofMillis(10));
    }

    @Test
    public void aMovieThatPlayedIsPlayedAgainFromItsRow() {
        // The stored row's link is the local recording, yet the server's movie URL is expected
        // below, so the tap has to fetch the title again rather than replay the stored link.
        PlayerTestHelpers.playAndLeave(MediaHelper.create("101", null, null, "0", "Harbor Lights", link, null, null, null, null,
                null, null, null, null, null, null, 0, null, null, "5101", null, null, 0, "Action", null, 7f));

        MediaHelper media = started(tap("Harbor Lights"));
        assertEquals("101", media.getMediaId());
        assertEquals("0", media.getMediaType());
        assertEquals("Harbor Lights", media.getMediaName());
        assertEquals("http://localhost:8090/videos/movies/101.mp4", media.getVideoUrl());
    }

    @Test
    public void aSerieEpisodeThatPlayedIsPlayedAgainAsThatEpisodeFromItsRow() {
        // Episode 21012 of season 2101 at position 1; the replayed media must keep that episode's
        // id, position and season, and take the server's stream URL for that id.
        PlayerTestHelpers.playAndLeave(PlayerTestHelpers.episode("201", "1", "2101", "21012", 1, "Low Tide", link));

        MediaHelper media = started(tap("Low Tide"));
        assertEquals("1", media.getMediaType());
        assertEquals(SHOWS + "21012.mp4", media.getVideoUrl());
        assertEquals("21012", media.getEpisodeId());
        assertEquals("Low Tide", media.getEpisodeName());
        assertEquals("2", media.getEpisodeNumber());
        assertEquals(Integer.valueOf(1), media.getEpisodePosition());
        assertEquals("2101", media.getSeasonId());
    }

    @Test
    public void aRowWhoseEpisodeTheServerNoLongerListsShowsTheNoStreamMessageAndStartsNothing() {
        // Episode 21019 at position 8, which the test server does not list for season 2101, so the
        // lookup after the tap finds no stream.
        PlayerTestHelpers.playAndLeave(PlayerTestHelpers.episode("201", "1", "2101", "21019", 8, "Cut Scene", link));

        WatchingHistoryActivity activity = tap("Cut Scene");

        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.stream_unavailable),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // getNextStartedActivity returns null when no intent was queued, which shows that the
        // click launched no player.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
