/*
 * Starts EasyPlexMainPlayer under Robolectric with an Intent carrying a movie, then checks
 * playback, pause and resume, the autoplay switch, seek logging, and the purchase-key gate. setUp
 * only builds the movie. Each test that expects the player to stay open stores the key itself, and
 * closesItselfWhileNoPurchaseKeyIsStored depends on no key having been stored. open keeps the
 * ActivityController so a test can drive the lifecycle; start returns just the activity.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static player.PlayerTestHelpers.storePurchaseKey;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.dradaza.R;

import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.exoplayer2.MediaItem;

import de.MediaHelper;
import repository.TestApi;
import stubs.ApiServer;

/**
 * The player screen, started the way the app starts it: an Intent carrying the media to play.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Supplies string resources and default preferences for the asserts.
     */
    private Application app;
    /**
     * The same movie is handed to every test; its video URL is the link the first test expects on
     * the player.
     */
    private MediaHelper movie;

    @Before
    public void setUp() {
        ApiServer server = TestApi.server();
        app = RuntimeEnvironment.getApplication();
        // Here the tmdb id is "101" itself, with no leading 5.
        movie = MediaHelper.create("101", null, null, "0", "First Strike", server.baseUrl() + "videos/101.mp4", null,
                null, null, null, null, null, null, null, null, null, 0, null, null, "101", null, null, 0, "Action",
                null, 7.5f);
    }

    private EasyPlexMainPlayer start() {
        return open().get();
    }

    /**
     * setup() takes the activity through create, start and resume, so the player has loaded the
     * item when the test gets it.
     */
    private ActivityController<EasyPlexMainPlayer> open() {
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, movie);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
    }

    @Test
    public void playsTheMediaItIsHandedOnceThePurchaseKeyIsStored() {
        storePurchaseKey();

        EasyPlexMainPlayer player = start();

        assertFalse(player.isFinishing());
        // The player's current item carries the link handed in through the Intent unchanged.
        assertEquals(movie.getVideoUrl(),
                player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("First Strike", player.binding.videoTitle.getText().toString());
    }

    @Test
    public void aTitleGetsOneMediaItemThatLeavingPausesAndComingBackKeeps() {
        storePurchaseKey();
        ActivityController<EasyPlexMainPlayer> screen = open();
        EasyPlexMainPlayer player = screen.get();
        MediaItem item = player.mediaPlayer.getCurrentMediaItem();

        // Pausing the screen pauses playback; resume must restart it without adding or rebuilding
        // the media item.
        screen.pause();
        assertFalse(player.mediaPlayer.getPlayWhenReady());
        screen.resume();

        // One item, and the same instance, shows that resume reused the item instead of preparing
        // a new one.
        assertEquals(1, player.mediaPlayer.getMediaItemCount());
        assertSame(item, player.mediaPlayer.getCurrentMediaItem());
        assertTrue(player.mediaPlayer.getPlayWhenReady());
        // onResume keeps its copy apart: the media handed in stays the one played.
        assertSame(player.mediaModel, player.getPlayerController());
    }

    @Test
    public void theControllerAutoplaySwitchReachesTheScreen() {
        storePurchaseKey();
        EasyPlexMainPlayer player = start();

        // The switch starts checked while autoplay_check is unset, since its default is true.
        CompoundButton autoplay = player.findViewById(R.id.autoplay_switch);
        assertTrue(autoplay.isChecked());
        autoplay.performClick();

        // One tap stores false and shows the autoplay_off toast.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("autoplay_check", true));
        assertEquals(app.getString(R.string.autoplay_off), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSeekOnThePlayerReachesOnSeek() {
        storePurchaseKey();
        EasyPlexMainPlayer player = start();

        // A seek from 0 to 5000 ms; the screen's listener logs it under the EasyPlexMainPlayer
        // tag, which ShadowLog captures.
        player.mediaPlayer.seekTo(5000);

        assertTrue(ShadowLog.getLogsForTag("EasyPlexMainPlayer").stream()
                .anyMatch(log -> log.msg.endsWith("onSeek : oldPositionMillis: 0 newPositionMillis: 5000")));
    }

    @Test
    public void closesItselfWhileNoPurchaseKeyIsStored() {
        // Without a purchase key, the player finishes itself during setup.
        assertTrue(start().isFinishing());
    }
}
