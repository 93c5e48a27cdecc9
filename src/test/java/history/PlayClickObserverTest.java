package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.R;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EasyPlexPlayerActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import api.ApiService;
import app.ui.history.PlayClickObserver;
import app.ui.history.WatchingHistoryAdapter;
import de.MediaHelper;
import manager.SettingsManager;
import modules.AppModule;
import repository.TestApi;
import responses.MediaResponse;

/**
 * A play tap on a watch-history row: the fetched movie's first video goes to the app's player; a movie
 * without videos gets the no-stream message.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayClickObserverTest {

    private AppCompatActivity activity;
    private WatchingHistoryAdapter.ViewHolder holder;
    private History history;
    private String code;

    @Before
    public void setUp() {
        TestApi.server();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppModule module = new AppModule();
        SettingsManager settingsManager = module.provideSettingsManager(activity.getApplication());
        settingsManager.saveSettings(module.provideSettingsApi().getSettings().blockingFirst());
        code = settingsManager.getSettings().getApiKey();
        history = new History("101", "5101", null, "Harbor Lights", null, null);
        WatchingHistoryAdapter adapter = new WatchingHistoryAdapter(activity, settingsManager,
                Collections.singletonList(history));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        holder = adapter.onCreateViewHolder(list, 0);
    }

    @Test
    public void theFirstVideoIsPlayedInTheAppsPlayer() {
        ApiService api = new AppModule().provideApi();
        MediaResponse response = api.getMoviesByGenre(1, code, 1).blockingFirst();
        Media movie = response.getMedia().get(0);

        new PlayClickObserver(holder, history).onNext(response);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaHelper media = (MediaHelper) started.getSerializableExtra(EasyPlexPlayerActivity.EXTRA_MEDIA);
        assertEquals(String.valueOf(movie.getId()), media.getMediaId());
        assertEquals("0", media.getMediaType());
        assertEquals(movie.getTitle(), media.getMediaName());
        assertEquals(movie.getVideos().get(0).getLink(), media.getVideoUrl());
    }

    @Test
    public void aMovieWithoutVideosShowsTheNoStreamMessageAndStartsNothing() {
        MediaResponse response = new Gson().fromJson("{\"data\": [{\"id\": 101, \"type\": \"movie\","
                + " \"title\": \"Harbor Lights\", \"videos\": []}]}", MediaResponse.class);

        new PlayClickObserver(holder, history).onNext(response);

        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.stream_unavailable),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
