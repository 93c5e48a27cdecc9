package animes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.animes.AnimeDetailsActivity;
import com.dradaza.ui.animes.SourceSelectionCallback;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.dradaza.ui.player.activities.EmbedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiService;
import com.google.gson.Gson;
import de.MediaHelper;
import modules.AppModule;
import repository.TestApi;
import responses.StreamResponse;

/**
 * The anime screen's stream handler: an episode's stream goes to the app's player, or to the embed screen
 * when its link is an embed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeStreamHandlersTest {

    private AnimeDetailsActivity activity;
    private Media anime;
    private StreamResponse stream;
    private History history;

    @Before
    public void setUp() {
        TestApi.server();
        activity = Robolectric.buildActivity(AnimeDetailsActivity.class).setup().get();
        activity.settingsManager.saveSettings(new AppModule().provideSettingsApi().getSettings().blockingFirst());
        String code = activity.settingsManager.getSettings().getApiKey();
        ApiService api = new AppModule().provideApi();
        anime = api.getAnime("301", code).blockingFirst();
        stream = api.getAnimeEpisodeStream("31011", code).blockingFirst();
        history = new History("301", "9000301", null, anime.getTitle(), null, null);
        history.setSeasonId("3101");
        history.setEpisodePosition(0);
    }

    @Test
    public void aDirectStreamIsPlayedInTheAppsPlayer() {
        new SourceSelectionCallback(activity, history, anime).onNext(stream);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaHelper media = (MediaHelper) started.getSerializableExtra(EasyPlexPlayerActivity.EXTRA_MEDIA);
        assertEquals("anime", media.getMediaType());
        assertEquals(stream.getEpisodes().get(0).getVideos().get(0).getLink(), media.getVideoUrl());
        assertEquals("3101", media.getSeasonId());
    }

    @Test
    public void anEmbedStreamOpensTheEmbedScreen() {
        StreamResponse embed = new Gson().fromJson("{\"episodes\": [{\"id\": 31011, \"videos\": [{\"embed\": 1,"
                + " \"link\": \"https://example.com/embed/31011\"}]}]}", StreamResponse.class);

        new SourceSelectionCallback(activity, history, anime).onNext(embed);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/embed/31011", started.getStringExtra("link"));
    }
}
