/*
 * Checks how the player gets subtitles from the server's data and how the stored subtitle style
 * reaches the view. Before starting a movie or episode, each test stores the subtitle provider and
 * automatic-load flag through saveSettings, and sometimes preferences such as the default
 * language. awaitSubtitle then polls until the downloaded subtitle is unzipped to 1.srt in the
 * app's external files. After that it moves the main looper's clock on six seconds so the player's
 * delayed reload can attach the file. playingSubtitle reads the first subtitle configuration of
 * the current media item, which the asserts compare.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static player.PlayerTestHelpers.start;
import static player.PlayerTestHelpers.storePurchaseKey;
import static player.PlayerTestHelpers.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dradaza.R;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import de.MediaHelper;
import repository.TestApi;
import stubs.ApiServer;

/**
 * The player's subtitles as a user gets them from the server replacement's data: picked in the subtitles
 * dialog, loaded by themselves in the preferred language, or none; and the settings screen's subtitle
 * size, background and aspect ratio on the player's view.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitlesTest {

    /**
     * Rebuilt before each test; its baseUrl forms the movies' video links.
     */
    private ApiServer server;
    /**
     * Gives string resources for expected toasts and the default preferences that tests write
     * directly.
     */
    private Application app;

    @Before
    public void setUp() {
        server = TestApi.server();
        app = RuntimeEnvironment.getApplication();
        // Every test needs the purchase key, or the player closes before it loads subtitles.
        storePurchaseKey();
    }

    /** The server's settings, stored as the app stores them, with the subtitle provider and automatic load given. */
    private static void saveSettings(String provider, int autoSubtitles) {
        // Passes both name/value pairs to the shared helper. That helper reads the current
        // settings from the settings API and overwrites only these two fields. The provider values
        // used here are "Opensubs" and "server".
        PlayerTestHelpers.saveSettings("subtitle_provider", provider, "auto_subtitles", autoSubtitles);
    }

    /** A movie of the server, as the launchers hand it: its tmdb id is the server's id with a leading 5. */
    private EasyPlexMainPlayer startMovie(String id, String title) {
        // Same movie shape as in PlayerStreamsTest, started through the statically imported
        // helper.
        return start(MediaHelper.create(id, null, null, "0", title, server.baseUrl() + "videos/" + id + ".mp4", null,
                null, null, null, null, null, null, null, null, null, 0, null, null, "5" + id, null, null, 0, "Action",
                null, 7f));
    }

    /** Waits until the downloaded subtitle is unzipped to 1.srt holding text, then lets the player's delayed reload run. */
    private static void awaitSubtitle(EasyPlexMainPlayer player, String text) {
        // The file's folder is named after Environment.getDataDirectory's path inside the external
        // files directory; the test at the end of the first case expects it as
        // .../files/data/1.srt.
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        waitFor(() -> {
            try {
                // The file is checked for the expected text, not just for existence, so a
                // half-written file is not taken as done. A read failure during writing counts as
                // not ready and the poll retries.
                return srt.exists() && new String(Files.readAllBytes(srt.toPath())).contains(text);
            } catch (IOException e) {
                return false;
            }
        });
        // Advancing the clock runs the player's posted reload, which swaps the media item for one
        // carrying the subtitle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static MediaItem.SubtitleConfiguration playingSubtitle(EasyPlexMainPlayer player) {
        // Throws if no item is playing or the item has no subtitle configuration, so a missing
        // subtitle fails the test here.
        return player.mediaPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
    }

    @Test
    public void aSubtitlePickedInTheDialogEndsUpOnThePlayingItem() {
        saveSettings("Opensubs", 0);
        EasyPlexMainPlayer player = startMovie("101", "Harbor Lights");

        // With the Opensubs provider, this button opens the subtitle list for the title rather
        // than the streams.
        player.findViewById(R.id.streams_button).performClick();
        // The list comes from the server asynchronously; the test waits for an AlertDialog with
        // four rows, French being row 2.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 4);
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("French", rows.getItemAtPosition(2));
        // Tapping a language downloads that subtitle and unzips it into 1.srt.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        awaitSubtitle(player, "Les bateaux");

        assertEquals("French", playingSubtitle(player).language);
        // Robolectric's emulated external storage gives this fixed path for the app's files.
        assertEquals("file:///storage/emulated/0/Android/data/com.dradaza/files/data/1.srt", playingSubtitle(player).uri.toString());
    }

    @Test
    public void aTitleWithNoSubtitlesSaysSoInsteadOfADialog() {
        saveSettings("Opensubs", 0);
        EasyPlexMainPlayer player = startMovie("103", "Night Shift Diner");

        player.findViewById(R.id.streams_button).performClick();

        // Movie 103 has no subtitles, so a toast takes the dialog's place; it arrives after the
        // async lookup, hence the wait.
        waitFor(() -> app.getString(R.string.substitles_empty).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withAutomaticSubtitlesThePreferredLanguageIsLoadedByItself() {
        saveSettings("server", 1);
        // commit writes synchronously, so the language is stored before the player reads it on
        // start.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("subs_default_lang", "French").commit();

        EasyPlexMainPlayer player = startMovie("101", "Harbor Lights");
        // No tap happens: with the automatic flag 1, the player fetches the French subtitle by
        // itself.
        awaitSubtitle(player, "Les bateaux");

        assertEquals("French", playingSubtitle(player).language);
    }

    @Test
    public void anAutomaticSubtitleThatArrivesAfterThePlayerWasLeftGoesNowhere() {
        saveSettings("server", 1);
        // Built by hand rather than through the helper to keep the ActivityController, whose
        // lifecycle the test drives.
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA,
                MediaHelper.create("102", null, null, "0", "The Long Relay", server.baseUrl() + "videos/102.mp4", null, null,
                        null, null, null, null, null, null, null, null, 0, null, null, "5102", null, null, 0, "Action", null, 7f));
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        File srt = new File(screen.get().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        // The download has finished, but the delayed attach has not run yet at this point.
        waitFor(srt::exists);

        screen.get().onBackPressed();
        // The activity is destroyed before the attach runs; the test asserts nothing and passes as
        // long as running it afterwards throws no exception.
        screen.pause().stop().destroy();

        // Its delayed attach runs now, with no player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void aSerieEpisodeGetsItsSubtitleFromTheSubtitleSearchByItself() {
        // Automatic load through the Opensubs search, preferring English; the episode is type "1",
        // a serie.
        saveSettings("Opensubs", 1);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("subs_default_lang", "English").commit();

        EasyPlexMainPlayer player = start(MediaHelper.create("201", null, null, "1", "The Pier",
                server.baseUrl() + "videos/21011.mp4", null, null, 1, "2101", "21011", "201", "The Pier", "2101", 0,
                "21011", 0, 1, null, "5201", null, 1, 0, "Drama", null, 7f));
        // The text is the English subtitle's content for the episode, which proves the search
        // picked the right file.
        awaitSubtitle(player, "Coastline Stories: The Pier.");

        assertEquals("English", playingSubtitle(player).language);
    }

    @Test
    public void theStoredSubtitleSizeBackgroundAndAspectRatioReachThePlayerView() {
        // The size is stored as the string "24f" and the aspect ratio as the text of
        // R.string.player_room, the forms the player reads.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("subs_size", "24f")
                .putString("subs_background", "Yellow").putString("player_aspect_ratio", app.getString(R.string.player_room)).commit();

        EasyPlexMainPlayer player = startMovie("102", "The Long Relay");

        // The player view is the first child of the player container.
        StyledPlayerView view = (StyledPlayerView) player.binding.playerContainer.getChildAt(0);
        // The expected size is 24 sp converted to pixels with the app's display metrics, matching
        // the unit the view is given.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, app.getResources().getDisplayMetrics());
        // defaultTextSize and style are private fields of the subtitle view, read by reflection;
        // 0.01 allows for float rounding.
        assertEquals(size, (float) ReflectionHelpers.getField(view.getSubtitleView(), "defaultTextSize"), 0.01f);
        // 0xFFFFFF00 is opaque yellow in ARGB, the stored "Yellow" background.
        assertEquals(0xFFFFFF00, ((com.google.android.exoplayer2.ui.CaptionStyleCompat)
                ReflectionHelpers.getField(view.getSubtitleView(), "style")).backgroundColor);
        // The player_room choice maps to the zoom resize mode.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, view.getResizeMode());
    }
}
