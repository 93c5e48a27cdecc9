package com.dradaza.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.EasyPlexApp;
import com.dradaza.R;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.genres.GenresByID;
import com.dradaza.ui.animes.AnimeDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.MediaHelper;
import model.Settings;
import modules.AppModule;
import repository.TestApi;
import stubs.ApiServer;

/**
 * The player's genre and related panels, opened as the controller opens them, used through their spinners,
 * buttons and rows. (In the player's package: the empty-genres case is fed to the package's own callback.)
 */
@RunWith(RobolectricTestRunner.class)
public class GenrePanelsTest {

    private EasyPlexMainPlayer player;

    @Before
    public void setUp() {
        ApiServer server = TestApi.server();
        // Paged lists load on background threads and hand their pages to the main looper, as in the app.
        ArchTaskExecutor.getInstance().setDelegate(null);
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("purchase_key", "key-written-by-the-test").commit();
        MediaHelper movie = MediaHelper.create("101", null, null, "0", "Harbor Lights", server.baseUrl() + "videos/101.mp4",
                null, null, null, null, null, null, null, null, null, null, 0, null, null, "101", null, null, 0, "Action",
                null, 7.5f);
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra(EasyPlexPlayerActivity.EXTRA_MEDIA, movie);
        player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        // The panels' tapped titles play at once: watching ads to unlock (on in the shipped settings) is off here.
        JsonObject settings = new Gson().toJsonTree(new AppModule().provideSettingsApi().getSettings().blockingFirst()).getAsJsonObject();
        settings.addProperty("watch_ads_to_unlock", 0);
        player.settingsManager.saveSettings(new Gson().fromJson(settings, Settings.class));
    }

    /** Runs the main looper until done holds (the server's answers arrive on Rx's io threads). */
    private void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static String rowTitle(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.item_title)).getText().toString();
    }

    private String playing() {
        return player.mediaPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void aPickedGenreListsItsMoviesAndATappedOnePlays() {
        player.onMediaLoaded();
        assertEquals(View.VISIBLE, player.binding.relatedLayout.getVisibility());
        waitFor(() -> "Action".equals(player.binding.selectedGenreTitle.getText().toString()));

        player.binding.genresSpinner.setSelection(1);
        RecyclerView list = player.binding.genreMediaRecyclerView;
        waitFor(() -> "Comedy".equals(player.binding.selectedGenreTitle.getText().toString())
                && "Night Shift Diner".equals(rowTitle(list, 0)) && "Paper Kites".equals(rowTitle(list, 1)));
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> playing().endsWith("/videos/movies/106.mp4"));
    }

    @Test
    public void theRelatedPanelListsTheServersRelatedTitlesAndATappedOnePlays() {
        player.setupPlaybackViews();
        RecyclerView list = player.binding.relatedRecycler;
        waitFor(() -> list.getAdapter() != null && "The Long Relay".equals(rowTitle(list, 0)));
        assertEquals(4, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> playing().endsWith("/videos/movies/102.mp4"));

        player.binding.closeRelatedButton.performClick();
        assertEquals(View.GONE, player.binding.relatedLayout.getVisibility());
    }

    @Test
    public void theAnimePanelListsTheGenresAnimesAndATappedOneOpensItsScreen() {
        player.setupControls2();
        RecyclerView list = player.binding.tvGenreMediaRecyclerView;
        waitFor(() -> "Sky Lantern Academy".equals(rowTitle(list, 0)));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sky Lantern Academy", ((Media) started.getSerializableExtra("movie")).getTitle());
    }

    @Test
    public void anEmptyGenresListShowsItsMessage() {
        new GenresCallback(player).onNext(new Gson().fromJson("{\"genres\":[]}", GenresByID.class));

        assertEquals(player.getString(R.string.unable_to_get_genres), ShadowToast.getTextOfLatestToast());
    }
}
