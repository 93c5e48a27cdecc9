package animes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.Room;

import com.dradaza.R;
import com.dradaza.data.local.EasyPlexDatabase;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.animes.AnimeDetailsActivity;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.dradaza.ui.player.activities.EmbedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.MediaHelper;
import player.PlayerTests;
import modules.AppModule;
import repository.TestApi;

/**
 * The anime screen, started the way the notification service starts it (the anime under "movie"): its play
 * control plays the episode of the anime's watch-history row, in the app's player or, for an embed, in the
 * embed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeStreamHandlersTest {

    private Application app;
    private Media anime;

    @Before
    public void setUp() {
        TestApi.server();
        ArchTaskExecutor.getInstance().setDelegate(null); // Room's reads off the main thread, as in the app
        app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        module.provideSettingsManager(app).saveSettings(module.provideSettingsApi().getSettings().blockingFirst());
        anime = module.provideApi().getAnime("301", module.provideSettingsManager(app).getSettings().getApiKey())
                .blockingFirst();
    }

    /**
     * Stores the anime's watch-history row at the episode, starts the screen and taps its play control;
     * returns the screen that it started.
     */
    private Intent play(String episodeId) throws InterruptedException {
        History history = new History("301", episodeId, null, anime.getTitle(), null, null);
        history.setType("anime");
        history.setEpisodeTmdb(episodeId);
        history.setSeasonId("3101");
        EasyPlexDatabase database = Room.databaseBuilder(app, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().build();
        database.historyDao().insert(history);
        database.close();
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();

        View playButton = activity.findViewById(R.id.playButton);
        await(() -> playButton.getVisibility() == View.VISIBLE);

        playButton.performClick();

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void await(BooleanSupplier done) {
        PlayerTests.waitFor(done, Duration.ofMillis(10));
    }

    @Test
    public void aDirectStreamIsPlayedInTheAppsPlayer() throws InterruptedException {
        Intent started = play("31011");

        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaHelper media = (MediaHelper) started.getSerializableExtra(EasyPlexPlayerActivity.EXTRA_MEDIA);
        assertEquals("anime", media.getMediaType());
        assertEquals("http://localhost:8090/videos/shows/31011.mp4", media.getVideoUrl());
        assertEquals("3101", media.getSeasonId());
    }

    @Test
    public void anEmbedStreamOpensTheEmbedScreen() throws InterruptedException {
        Intent started = play("31013");

        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/embed/31013", started.getStringExtra("link"));
    }
}
