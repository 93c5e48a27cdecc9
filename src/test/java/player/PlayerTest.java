package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.dradaza.EasyPlexApp;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.MediaHelper;
import repository.TestApi;
import stubs.ApiServer;

/**
 * The player screen, started the way the app starts it: an Intent carrying the media to play.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private EasyPlexApp app;
    private MediaHelper movie;

    @Before
    public void setUp() {
        ApiServer server = TestApi.server();
        app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        movie = MediaHelper.create("101", null, null, "0", "First Strike", server.baseUrl() + "videos/101.mp4", null,
                null, null, null, null, null, null, null, null, null, 0, null, null, "101", null, null, 0, "Action",
                null, 7.5f);
    }

    private EasyPlexMainPlayer start() {
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, movie);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    @Test
    public void playsTheMediaItIsHandedOnceThePurchaseKeyIsStored() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("purchase_key", "key-written-by-the-test").commit();

        EasyPlexMainPlayer player = start();

        assertFalse(player.isFinishing());
        assertEquals(movie.getVideoUrl(),
                player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("First Strike", player.binding.videoTitle.getText().toString());
    }

    @Test
    public void closesItselfWhileNoPurchaseKeyIsStored() {
        assertTrue(start().isFinishing());
    }
}
