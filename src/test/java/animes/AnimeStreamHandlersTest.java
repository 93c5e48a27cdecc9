/*
 * Robolectric tests that fetch anime 301 from the stub API once per test and let the player write
 * a watch-history row for one of its episodes. Each test then opens the anime screen, taps its
 * play control and checks which activity it starts and with what extras or headers. tapPlay drives
 * the flow up to the tap, with optional settings changes; play adds the wait for the started
 * screen. pick answers the chooser dialogs, and await polls while the looper's clock moves on.
 */
package animes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;

import com.dradaza.R;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.animes.AnimeDetailsActivity;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.dradaza.ui.player.activities.EmbedActivity;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.MediaHelper;
import player.PlayerTestHelpers;
import modules.AppModule;
import repository.TestApi;

/**
 * The anime screen, started the way the notification service starts it (the anime under "movie"): its play
 * control plays the episode of the anime's watch-history row, as the player wrote it, in the app's player or,
 * for an embed, in the embed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeStreamHandlersTest {

    /**
     * Each test gets a fresh folder, so the silent recordings written into it do not carry over
     * between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    /**
     * The anime as the API returned it in setUp, passed as the "movie" extra to each screen the
     * tests build.
     */
    private Media anime;

    @Before
    public void setUp() {
        // The stub server is started first, because the API call below and the streams the tests
        // check are served by it.
        TestApi.server();
        ArchTaskExecutor.getInstance().setDelegate(null); // Room's reads off the main thread, as in the app
        app = RuntimeEnvironment.getApplication();
        // The purchase key and settings are stored before the module reads the settings' API key
        // for the request below.
        PlayerTestHelpers.storePurchaseKey();
        PlayerTestHelpers.saveSettings();
        AppModule module = new AppModule();
        // blockingFirst waits for the first emission, so anime is set before any test runs, and a
        // failed request fails setUp.
        anime = module.provideApi().getAnime("301", module.provideSettingsManager(app).getSettings().getApiKey())
                .blockingFirst();
    }

    /**
     * The player plays the anime's episode (a silent local recording as its link) until it plays and writes its
     * watch-history row; then the anime screen is started and its play control tapped. Returns the screen that
     * the play control started.
     */
    private Intent play(String episodeId, int position, String name) throws IOException {
        AnimeDetailsActivity activity = tapPlay(episodeId, position, name);
        // The started screen is polled for with peek, which leaves it in the queue;
        // getNextStartedActivity then takes it out.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The same up to the tap on the play control, with the given settings (name, value, …) changed before it. */
    private AnimeDetailsActivity tapPlay(String episodeId, int position, String name, Object... settings) throws IOException {
        // The episode's link is a silent recording written to the temporary folder under the
        // episode id. The player plays it and leaves, which writes the watch-history row the play
        // control later reads.
        PlayerTestHelpers.playAndLeave(PlayerTestHelpers.episode("301", "anime", "3101", episodeId, position, name,
                PlayerTestHelpers.silence(folder.newFile(episodeId + ".wav"), 60)));
        // Settings are saved after the playback and before the screen is built, so the changed
        // values apply to the screen and not to the earlier playback.
        PlayerTestHelpers.saveSettings(settings);
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();

        View playButton = activity.findViewById(R.id.playButton);
        // Clicking before the play control is visible would not exercise it, so the test waits for
        // VISIBLE first.
        await(() -> playButton.getVisibility() == View.VISIBLE);

        playButton.performClick();
        return activity;
    }

    /** Waits for a list dialog other than before, shown, and picks its entry at item; returns the list's labels. */
    private static List<String> pick(Dialog before, int item) {
        // The dialog must differ from before, be an AlertDialog and be showing. Passing the
        // previous chooser lets a second list be told apart from the first, which stays the latest
        // until replaced.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Labels are the adapter items' string forms, collected before the click, which may
            // close the dialog.
            labels.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        // The row view is built from the adapter for the click, with item as both position and id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        return labels;
    }

    private static void await(BooleanSupplier done) {
        // Each poll moves the looper's clock on by 10 ms.
        PlayerTestHelpers.waitFor(done, Duration.ofMillis(10));
    }

    @Test
    public void theEpisodeThePlayerPlayedIsPlayedAgainInTheAppsPlayer() throws IOException {
        // The expected link, episode id, season id and position come from the stub server's data
        // for the episode that play was given.
        Intent started = play("31012", 1, "Crosswinds");

        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaHelper media = (MediaHelper) started.getSerializableExtra(EasyPlexPlayerActivity.EXTRA_MEDIA);
        assertEquals("anime", media.getMediaType());
        assertEquals("http://localhost:8090/videos/shows/31012.mp4", media.getVideoUrl());
        assertEquals("31012", media.getEpisodeId());
        assertEquals("3101", media.getSeasonId());
        assertEquals(Integer.valueOf(1), media.getEpisodePosition());
    }

    @Test
    public void anEmbedStreamOpensTheEmbedScreen() throws IOException {
        // For this episode the screen opens the embed screen rather than the player, with the
        // embed URL as the "link" extra.
        Intent started = play("31013", 2, "Night Glide");

        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/embed/31013", started.getStringExtra("link"));
    }

    @Test
    public void aPickedServerPlaysInThePickedExternalPlayerWithTheAppsUserAgent() throws IOException {
        // With source_chooser and player_chooser set to 1, the tap opens a server list and then a
        // dialog with player buttons instead of playing at once.
        AnimeDetailsActivity activity = tapPlay("31012", 1, "Crosswinds", "source_chooser", 1, "player_chooser", 1);

        // Passing null takes the first chooser shown. Entry 0 is the episode's own server, so its
        // mp4 link is what VLC receives.
        assertEquals(List.of("Server 1", "Host"), pick(null, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.videolan.vlc", started.getPackage());
        assertEquals("http://localhost:8090/videos/shows/31012.mp4", started.getDataString());
        // The expected user agent is the one stored in the settings. PlayerLauncher puts it in the
        // "headers" bundle when no stream user agent is set.
        assertEquals("DradazaStub/1.0", started.getBundleExtra("headers").getString("User-Agent"));
    }

    @Test
    public void aPickedHostedServerOffersItsQualitiesAndPlaysThePickedOne() throws IOException {
        AnimeDetailsActivity activity = tapPlay("31012", 1, "Crosswinds", "source_chooser", 1, "player_chooser", 1);
        // Entry 1 is the hosted server. Its qualities appear in a second list, found by passing
        // the first dialog as before.
        pick(null, 1);

        assertEquals(List.of("720p", "1080p"), pick(ShadowDialog.getLatestDialog(), 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", started.getPackage());
        // The picked 1080p quality resolves to a movie file on the stub server rather than the
        // episode's own link.
        assertEquals("http://localhost:8090/videos/movies/102-1080p.mp4", started.getDataString());
        assertEquals("DradazaStub/1.0", started.getBundleExtra("headers").getString("User-Agent"));
    }

    @Test
    public void aPickedEmbedServerOpensTheEmbedScreen() throws IOException {
        // Only the source chooser is switched on, so picking the embed server starts the embed
        // screen with no player dialog in between.
        AnimeDetailsActivity activity = tapPlay("31013", 2, "Night Glide", "source_chooser", 1);
        pick(null, 0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/embed/31013", started.getStringExtra("link"));
    }
}
