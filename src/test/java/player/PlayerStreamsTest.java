/*
 * Drives the player's streams panel and actions sheet under Robolectric against the ApiServer from
 * TestApi, and checks what each tap does. Each test builds a MediaHelper with start or
 * startEpisode and starts the player with it. It opens the panel through streamsPanel, clicks a
 * row by its index, and then reads the result: the stream on the player, a started Intent, a
 * dialog, a toast or the playback speed. setUp stores the settings and the purchase key before any
 * activity is built. Rows are picked by position, so each test depends on the order in which the
 * server lists that title's streams.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static player.PlayerTestHelpers.playing;
import static player.PlayerTestHelpers.saveSettings;
import static player.PlayerTestHelpers.storePurchaseKey;
import static player.PlayerTestHelpers.waitFor;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.R;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EmbedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.MediaHelper;
import repository.TestApi;
import stubs.ApiServer;

/**
 * The player's stream choices as a user makes them: a row of the streams panel (movies 102 and 103 of the
 * server replacement: a direct stream, an embed, a supported-host page and a host page with no stream; an
 * episode of serie 201 and of anime 301), and the playback speed of the actions sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerStreamsTest {

    /**
     * A fresh server per test; its baseUrl builds the initial video links and some expected
     * values.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApi.server();
        // Stores the player_chooser setting as 0 for every test; the external player test saves 1
        // before it starts its player.
        saveSettings("player_chooser", 0);
        // Without the key the player closes itself, as PlayerTest shows, so every test here needs
        // it.
        storePurchaseKey();
    }

    /**
     * A movie of type "0" whose initial stream is the server's videos/<id>.mp4; the streams picked
     * from the panel live under videos/movies/ instead, which lets the asserts tell them apart.
     */
    private EasyPlexMainPlayer start(String id, String title) {
        MediaHelper movie = MediaHelper.create(id, null, null, "0", title, server.baseUrl() + "videos/" + id + ".mp4", null,
                null, null, null, null, null, null, null, null, null, 0, null, null, "5" + id, null, null, 0, "Action",
                null, 7f);
        return PlayerTestHelpers.start(movie);
    }

    /** An episode of the server's serie 201 or anime 301, as the episodes panel hands it over. */
    private EasyPlexMainPlayer startEpisode(String type, String showId, String seasonId, String episodeId) {
        // The positional arguments place the season and episode ids where the player controller
        // later reads them back through getSeasonId and getEpisodeId.
        MediaHelper episode = MediaHelper.create(showId, null, "Server 1", type, "Episode " + episodeId,
                server.baseUrl() + "videos/" + episodeId + ".mp4", null, null, 1, seasonId, episodeId, showId, "Episode",
                seasonId, 0, episodeId, 0, 1, null, "5" + showId, null, null, 0, "Drama", null, 7.5f);
        return PlayerTestHelpers.start(episode);
    }

    /** The streams panel, opened the way the controller opens it, with its rows laid out. */
    private static RecyclerView streamsPanel(EasyPlexMainPlayer player) {
        // The panel's rows come from the server on background threads, so the adapter is polled
        // until it has at least one item.
        player.onPlaybackReady();
        RecyclerView rows = player.binding.streamsRecyclerView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no child views until it is measured and laid out; without these
        // two calls getChildAt would return null and the clicks would fail.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows;
    }

    @Test
    public void aTappedStreamRowPlaysThatStream() {
        EasyPlexMainPlayer player = start("102", "The Long Relay");

        // Row 0 of movie 102 is a direct stream, which the player loads in place of the initial
        // link.
        streamsPanel(player).getChildAt(0).performClick();

        assertEquals("http://localhost:8090/videos/movies/102.mp4", playing(player));
    }

    @Test
    public void aTappedStreamRowOfASerieEpisodePlaysThatStreamOfTheEpisode() {
        EasyPlexMainPlayer player = startEpisode("1", "201", "2101", "21011");

        RecyclerView rows = streamsPanel(player);
        // Episode 21011 has two streams; the second is labelled "Server 2 - French" and leads to
        // the -fr file.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Server 2 - French", ((TextView) rows.getChildAt(1)).getText().toString());
        rows.getChildAt(1).performClick();

        assertEquals("http://localhost:8090/videos/shows/21011-fr.mp4", playing(player));
        // It plays as the same episode, so the end of it leads to the next episode.
        assertEquals("1", player.getPlayerController().getMediaType());
        // The season and episode ids are the ones given to startEpisode, so the stream swap keeps
        // the episode's identity.
        assertEquals("21011", player.getPlayerController().getEpisodeId());
        assertEquals("2101", player.getPlayerController().getSeasonId());
    }

    @Test
    public void aTappedStreamRowOfAnAnimeEpisodePlaysTheStreamOfThatEpisode() {
        EasyPlexMainPlayer player = startEpisode("anime", "301", "3101", "31012");

        // For an anime episode, row 0 plays the file named after the episode id 31012.
        streamsPanel(player).getChildAt(0).performClick();

        assertEquals("http://localhost:8090/videos/shows/31012.mp4", playing(player));
    }

    @Test
    public void anEmbedSourceOpensTheEmbedScreenShowingItsLink() {
        EasyPlexMainPlayer player = start("102", "The Long Relay");

        // Row 1 of movie 102 is an embed: it starts EmbedActivity rather than changing the
        // player's stream.
        streamsPanel(player).getChildAt(1).performClick();

        // Robolectric records started activities rather than launching them, so the test builds
        // EmbedActivity itself from the captured Intent.
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class, started).setup().get();
        // The shadow web view reports the last URL it was asked to load: the host page
        // hosts/102/1.
        assertEquals(server.baseUrl() + "hosts/102/1", shadowOf(embed.webView).getLastLoadedUrl());
    }

    @Test
    public void aSupportedHostSourcePlaysTheQualityPickedAmongTheStreamsOfItsPage() {
        EasyPlexMainPlayer player = start("102", "The Long Relay");

        // Row 2 is a supported-host page; its page is fetched and its streams are offered as
        // qualities in a dialog.
        streamsPanel(player).getChildAt(2).performClick();

        // The dialog appears only after the page has been fetched, so the test waits until the
        // latest dialog is an AlertDialog with two entries.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2);
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("1080p", qualities.getItemAtPosition(1));
        // Clicking position 1 ("1080p") goes through the list's item-click listener, just as a tap
        // does.
        qualities.performItemClick(qualities.getAdapter().getView(1, null, qualities), 1, 1);
        assertEquals("http://localhost:8090/videos/movies/102-1080p.mp4", playing(player));
    }

    @Test
    public void aHostPageWithNoStreamPlaysNothingAndSaysSo() {
        EasyPlexMainPlayer player = start("103", "Night Shift Diner");
        // The link before the tap, so the test can show that the tap changed nothing.
        String before = playing(player);

        // Row 1 of movie 103 is a host page that holds no stream.
        streamsPanel(player).getChildAt(1).performClick();

        // The player reports the failure with an "Error" toast once the fetched page turns out
        // empty.
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, playing(player));
    }

    @Test
    public void anExternalPlayerChosenInTheActionsSheetIsHandedTheStream() {
        // Overrides the 0 stored in setUp; saveSettings rewrites the whole settings object, so
        // only player_chooser changes.
        saveSettings("player_chooser", 1);
        EasyPlexMainPlayer player = start("102", "The Long Relay");

        player.showBottomActions();
        // The actions sheet is the latest dialog; its external players entry opens a second dialog
        // listing the players.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_external_players).performClick();
        ListView players = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Entry 0 of the players list is the one that leads to the org.videolan.vlc package
        // asserted below.
        players.performItemClick(players.getAdapter().getView(0, null, players), 0, 0);

        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals("org.videolan.vlc", started.getPackage());
        // The external player gets the initial link videos/102.mp4, not a stream from the panel.
        assertEquals(server.baseUrl() + "videos/102.mp4", started.getDataString());
    }

    @Test
    public void aSpeedChosenInTheActionsSheetIsSetOnThePlayer() {
        EasyPlexMainPlayer player = start("102", "The Long Relay");

        player.showBottomActions();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_playbackspeed).performClick();
        ListView speeds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Entry 4 of the speed list sets 1.5, as the assert shows.
        speeds.performItemClick(speeds.getAdapter().getView(4, null, speeds), 4, 4);

        // A delta of 0 makes the speed comparison exact.
        assertEquals(1.5f, player.mediaPlayer.getPlaybackParameters().speed, 0f);
    }
}
