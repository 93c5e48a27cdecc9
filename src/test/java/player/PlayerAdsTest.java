package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static player.PlayerTestHelpers.saveSettings;
import static player.PlayerTestHelpers.start;
import static player.PlayerTestHelpers.storePurchaseKey;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradaza.R;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import api.ApiService;
import de.MediaHelper;
import modules.AppModule;
import repository.TestApi;
import stubs.ApiServer;

/**
 * The end of a movie for a user who is not premium, on the server replacement's shipped settings (watch ads to
 * unlock, AdMob): the next movie comes after the unlock dialog and the configured network's ad, a premium one
 * only offers the premium dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdsTest {

    private ApiService api;
    private EasyPlexMainPlayer player;
    private String apiKey;

    @Before
    public void setUp() {
        ApiServer server = TestApi.server();
        api = new AppModule().provideSettingsApi();
        storePurchaseKey();
        player = start(MediaHelper.create("101", null, null, "0", "Harbor Lights", server.baseUrl() + "videos/101.mp4",
                null, null, null, null, null, null, null, null, null, null, 0, null, null, "101", null, null, 0, "Action",
                null, 7.5f));
        saveSettings();
        apiKey = player.settingsManager.getSettings().getApiKey();
    }

    /** Waits with the looper's clock a second further each turn (the next-movie countdown). */
    private static void waitFor(BooleanSupplier done) {
        PlayerTestHelpers.waitFor(done, Duration.ofSeconds(1));
    }

    private String playing() {
        return PlayerTestHelpers.playing(player);
    }

    /** Ends the movie playing after the server was asked for the given one, so that the server's next is the one after. */
    private void endMovieAfter(String movieId) {
        api.getMovie(movieId, apiKey).blockingFirst();
        player.onPlaybackCompleted();
    }

    @Test
    public void theNextMoviePlaysAfterTheUnlockDialogAndTheConfiguredNetworksAd() {
        endMovieAfter("101");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals(player.getString(R.string.watch_ads_to_play),
                ((TextView) unlock.findViewById(R.id.view_watch_ads_to_play)).getText().toString());
        assertTrue(playing().endsWith("/videos/101.mp4"));

        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        // The AdMob stand-in loads, shows and closes its ad; then the next movie's streams are offered.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> playing().endsWith("/videos/movies/102.mp4"));
    }

    @Test
    public void aPremiumNextMovieOnlyOffersThePremiumDialog() {
        endMovieAfter("104");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(player.getString(R.string.premium_only), message.getText().toString());
        assertTrue(playing().endsWith("/videos/101.mp4"));
    }
}
