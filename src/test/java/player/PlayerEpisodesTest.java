/*
 * Drives EasyPlexMainPlayer through the episodes panel and the end of playback under Robolectric.
 * startFirstEpisode, startMovie or PlayerTestHelpers.episode opens the player. episodesPanel
 * clicks the controller's episodes button and waits until the wanted row is bound. Tests call
 * onPlaybackCompleted directly to end playback. Asynchronous results are polled with waitFor,
 * which advances the main looper 20 ms per turn, while passSeconds jumps the clock to run a
 * countdown out. The tests then assert the playing URL, the controller's state and which views are
 * shown.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static player.PlayerTestHelpers.playing;
import static player.PlayerTestHelpers.saveSettings;
import static player.PlayerTestHelpers.start;
import static player.PlayerTestHelpers.storePurchaseKey;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.R;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.MediaHelper;
import repository.TestApi;
import stubs.ApiServer;

/**
 * The episodes panel and the end of playback, used as a user meets them: a serie (201, two seasons), a
 * premium serie (202), an anime (301) and a movie (101) of the server replacement. The next-episode and
 * next-movie countdowns run on the main looper's clock (the server's next_episode_timer, 10 s).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodesTest {

    /**
     * startFirstEpisode builds each link from this prefix and the episode id, and the playing-URL
     * assertions compare against the same form.
     */
    private static final String SHOWS = "http://localhost:8090/videos/shows/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so that startMovie and the movie assertions can build URLs from the server's base URL.
     */
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestApi.server();
        app = RuntimeEnvironment.getApplication();
        storePurchaseKey();
        // The tapped and next titles play at once: watching ads to unlock (on in the shipped settings) is off here.
        saveSettings("watch_ads_to_unlock", 0);
    }

    /** The first episode of a season playing, as a show's screen hands it to the player. */
    private EasyPlexMainPlayer startFirstEpisode(String showId, String type, int premium, String seasonId, int episodeId,
                                                 String name) {
        // The link is SHOWS plus the episode id, e.g. 21011 gives SHOWS + "21011.mp4"; the season
        // and episode ids fill several positions, and premium is the only flag the tests vary.
        return start(MediaHelper.create(showId, null, "Server 1", type, name, SHOWS + episodeId + ".mp4", null, null, 1,
                seasonId, String.valueOf(episodeId), showId, name, seasonId, 0, String.valueOf(episodeId), premium, 1,
                null, "5" + showId, null, episodeId * 10, 1, "Drama", null, 7.5f));
    }

    /** Waits with the looper's clock moved on by 20 ms a turn. */
    private static void waitFor(BooleanSupplier done) {
        // Each turn moves the clock only 20 ms, so waiting for a view barely advances a countdown;
        // passSeconds is what runs countdowns out.
        PlayerTestHelpers.waitFor(done, Duration.ofMillis(20));
    }

    private static void passSeconds(int seconds) {
        // Runs everything due on the main looper within that span; 10 s equals next_episode_timer,
        // so a running countdown ends, and 11 s goes one second past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The episodes panel opened from the controller, its rows laid out once row position shows name. */
    private static RecyclerView episodesPanel(EasyPlexMainPlayer player, int position, String name) {
        player.findViewById(R.id.episodes_button).performClick();
        RecyclerView rows = player.binding.episodesRecycler;
        // The panel loads asynchronously; the row at position must exist and show name before rows
        // is returned, because findViewHolderForAdapterPosition returns null for a row that is not
        // laid out.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position
                && name.equals(text(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_title))));
        return rows;
    }

    @Test
    public void aTappedEpisodeOfThePickedSeasonPlaysAsAnEpisodeOfThatSeason() {
        EasyPlexMainPlayer player = startFirstEpisode("201", "1", 0, "2101", 21011, "The Pier");
        episodesPanel(player, 1, "EP2 : Low Tide");

        // Clicking the season name and selecting spinner index 1 switches to the second season;
        // the wait needs both the header and the rebound row 1 to show season 2, so the tap does
        // not hit a stale season-1 row.
        player.binding.seasonNameText.performClick();
        player.binding.seasonSpinner.setSelection(1);
        RecyclerView rows = player.binding.episodesRecycler;
        waitFor(() -> "Season 2".equals(text(player.binding.seasonNameText)) && rows.findViewHolderForAdapterPosition(1) != null
                && "EP2 : The Regatta".equals(text(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_title))));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        // EP2 of season 2102 streams as 21022; the season id and title must follow the picked
        // season, not 2101, which the player started with.
        assertEquals(SHOWS + "21022.mp4", playing(player));
        assertEquals("2102", player.getPlayerController().getSeasonId());
        assertEquals("TP: 2102EP: 2 : The Regatta", text(player.binding.videoTitle));
        assertEquals("https://example.com/stills/21022.jpg", player.getPlayerController().getMediaCover());
        // Tapping an episode also closes the panel.
        assertFalse(player.binding.episodesLayout.isShown());
    }

    @Test
    public void aTappedAnimeEpisodePlaysThroughTheAnimesRules() {
        EasyPlexMainPlayer player = startFirstEpisode("301", "anime", 0, "3101", 31011, "First Flight");

        // Row 1 of the anime's first season; the expected title keeps 3101, the season the player
        // started with.
        episodesPanel(player, 1, "EP2 : Crosswinds").findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(SHOWS + "31012.mp4", playing(player));
        assertEquals("TP: 3101EP: 2 : Crosswinds", text(player.binding.videoTitle));
    }

    @Test
    public void anEpisodeOfAPremiumSerieTappedByAUserWithoutPremiumShowsThePremiumDialogAndPlaysNothing() {
        EasyPlexMainPlayer player = startFirstEpisode("202", "1", 1, "2201", 22011, "Night Shift");
        // Captured so the assertions can show the refusal left the current stream and season
        // unchanged.
        String before = playing(player);

        episodesPanel(player, 0, "EP1 : Night Shift").findViewHolderForAdapterPosition(0).itemView.performClick();

        // Read right after the click, with no waitFor, so the dialog is expected to be showing
        // already.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.premium_only), text(dialog.findViewById(android.R.id.message)));
        assertEquals(before, playing(player));
        assertEquals("2201", player.getPlayerController().getSeasonId());
    }

    @Test
    public void theEndOfASerieEpisodeCountsDownToTheNextOneAndPlaysIt() {
        EasyPlexMainPlayer player = startFirstEpisode("201", "1", 0, "2101", 21011, "The Pier");

        player.onPlaybackCompleted();
        // The wait covers fetching the season's next episode; once its name shows, the loader must
        // be hidden.
        waitFor(() -> player.binding.nextEpisodeInfoLayout.isShown());
        assertEquals("EP2 : Low Tide", text(player.binding.nextEpisodeName));
        assertFalse(player.binding.nextEpisodeLoader.isShown());
        // Ten seconds run the countdown out, so 21012 starts and the end screen hides.
        passSeconds(10);

        assertEquals(SHOWS + "21012.mp4", playing(player));
        assertFalse(player.binding.endScreen.isShown());
    }

    @Test
    public void anEpisodeThatGetsItsAutomaticSubtitleStaysThatEpisodeAndAtItsRealEndTheNextOnePlays() throws IOException {
        // The shipped settings load the server's subtitle by themselves; the episode's link is a 10 s local recording.
        EasyPlexMainPlayer player = start(PlayerTestHelpers.episode("201", "1", "2101", "21011", 0, "The Pier",
                PlayerTestHelpers.silence(folder.newFile("21011.wav"), 10)));

        // Its first READY opens the serie's panel once; the user closes it.
        waitFor(() -> player.binding.relatedLayout.isShown());
        // Closing the panel here lets the later assertion prove that the second READY does not
        // reopen it.
        player.binding.closeRelatedButton.performClick();

        // The subtitle attached, its item ready: the same episode, whose panel stays closed.
        waitFor(() -> !player.mediaPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.isEmpty()
                && player.mediaPlayer.getPlaybackState() == Player.STATE_READY);
        // The subtitle rebuilds the media item, which passes through READY again; the episode must
        // still be 21011.
        assertEquals("21011", player.getPlayerController().getEpisodeId());
        assertFalse(player.binding.relatedLayout.isShown());

        // The 100 ms steps let the 10 s recording reach its end on its own, with no call to
        // onPlaybackCompleted, before the next episode plays.
        PlayerTestHelpers.waitFor(() -> playing(player).equals(SHOWS + "21012.mp4"), Duration.ofMillis(100));
        assertEquals("TP: 2101EP: 2 : Low Tide", text(player.binding.videoTitle));
    }

    @Test
    public void theEndOfAnAnimeEpisodeCountsDownToTheNextOneAndPlaysIt() {
        EasyPlexMainPlayer player = startFirstEpisode("301", "anime", 0, "3101", 31011, "First Flight");

        player.onPlaybackCompleted();
        // Anime episodes end on nextEpisodeCard and nextEpisodeTitle, views other than the serie's
        // next-episode layout.
        waitFor(() -> player.binding.nextEpisodeCard.isShown());
        assertEquals("EP2 : Crosswinds", text(player.binding.nextEpisodeTitle));
        passSeconds(10);

        assertEquals(SHOWS + "31012.mp4", playing(player));
    }

    @Test
    public void nextDuringTheCountdownPlaysTheNextEpisodeAndStopsTheCountdown() {
        EasyPlexMainPlayer player = startFirstEpisode("301", "anime", 0, "3101", 31011, "First Flight");
        player.onPlaybackCompleted();
        waitFor(() -> player.binding.nextEpisodeCard.isShown());

        player.findViewById(R.id.next_button).performClick();
        // The clock stands still, so the countdown can't end before the next episode comes.
        PlayerTestHelpers.waitFor(() -> playing(player).equals(SHOWS + "31012.mp4"));

        // A countdown left running would play that episode once more when it ends.
        assertNull(player.countDownTimer);
    }

    @Test
    public void anEndScreenClosedASecondTimeLeavesTheEpisodePlaying() {
        EasyPlexMainPlayer player = startFirstEpisode("301", "anime", 0, "3101", 31011, "First Flight");
        // Ends and closes the end screen twice; then one second past the timer elapses and 31011
        // must still be playing, so neither close may leave a countdown that later starts 31012.
        for (int i = 0; i < 2; i++) {
            player.onPlaybackCompleted();
            waitFor(() -> player.binding.nextEpisodeCard.isShown());
            player.binding.closeEndScreen.performClick();
        }
        passSeconds(11);

        assertEquals(SHOWS + "31011.mp4", playing(player));
    }

    @Test
    public void aPlayerLeftDuringTheCountdownPlaysNothingMore() {
        // Built by hand rather than through start, so the test holds the controller and can drive
        // the lifecycle to destroy.
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                new Intent(app, EasyPlexMainPlayer.class).putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA,
                        PlayerTestHelpers.episode("301", "anime", "3101", "31011", 0, "First Flight", SHOWS + "31011.mp4"))).setup();
        screen.get().onPlaybackCompleted();
        waitFor(() -> screen.get().binding.nextEpisodeCard.isShown());

        screen.pause().stop().destroy();
        // The countdown's full time passes after destroy; mediaPlayer must still be null, so
        // nothing began playing again.
        passSeconds(11);

        assertNull(screen.get().mediaPlayer);
    }

    @Test
    public void anEpisodeNamedAsItsSeasonsLastOneCountsDownToNoOther() throws InterruptedException {
        // Low Tide is EP2 of season 2101, as the panel shows, and ending it must count down to no
        // other episode.
        EasyPlexMainPlayer player = start(PlayerTestHelpers.episode("201", "1", "2101", "21012", 0, "Low Tide", SHOWS + "21012.mp4"));

        player.onPlaybackCompleted();
        // The season's list reaches the looper, then the seconds of a countdown pass.
        for (int i = 0; i < 10; i++) {
            // The real sleep gives the season fetch on another thread time to post; ten one-second
            // steps cover the 10 s timer.
            Thread.sleep(20);
            passSeconds(1);
        }

        assertEquals(SHOWS + "21012.mp4", playing(player));
    }

    @Test
    public void theEndOfAMovieShowsTheNextMovieAndPlaysItWhenTheCountdownEnds() {
        EasyPlexMainPlayer player = startMovie();

        player.onPlaybackCompleted();
        // The loading indicator shows as soon as playback completes, before the next movie
        // arrives, and must hide once its card is shown.
        assertTrue(player.binding.nextLoading.isShown());
        waitFor(() -> player.binding.nextCardLayout.isShown());
        assertEquals("The Long Relay", text(player.binding.nextTitleText));
        assertFalse(player.binding.nextLoading.isShown());
        // 102 follows because startMovie last asked the server for 101.
        passSeconds(10);

        assertEquals("http://localhost:8090/videos/movies/102.mp4", playing(player));
        assertFalse(player.binding.endScreen.isShown());
    }

    @Test
    public void closingTheEndScreenTakesTheNextMovieCardAwayAndPlaysNothing() {
        EasyPlexMainPlayer player = startMovie();
        player.onPlaybackCompleted();
        waitFor(() -> player.binding.nextCardLayout.isShown());

        player.binding.closeEndScreen.performClick();
        // One second past the timer elapses after closing; the card must stay hidden and 101's
        // stream, in its base-URL form from startMovie, still playing.
        passSeconds(11);

        assertFalse(player.binding.nextCardLayout.isShown());
        assertEquals(server.baseUrl() + "videos/101.mp4", playing(player));
    }

    /** Movie 101 playing; the server's next movie is the one after the last asked for, so 101 is asked for. */
    private EasyPlexMainPlayer startMovie() {
        EasyPlexMainPlayer player = start(MediaHelper.create("101", null, null, "0", "Harbor Lights",
                server.baseUrl() + "videos/101.mp4", null, null, null, null, null, null, null, null, null, null, 0, null,
                null, "101", null, null, 0, "Action", null, 7.5f));
        // blockingFirst waits for the request to finish, so the server has recorded 101 before a
        // test ends the movie.
        player.apiService.getMovie("101", player.settingsManager.getSettings().getApiKey()).blockingFirst();
        return player;
    }
}
