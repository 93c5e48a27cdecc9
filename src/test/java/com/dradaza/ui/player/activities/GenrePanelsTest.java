package com.dradaza.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static player.PlayerTestHelpers.saveSettings;
import static player.PlayerTestHelpers.start;
import static player.PlayerTestHelpers.storePurchaseKey;

import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.R;
import com.dradaza.data.model.genres.GenresByID;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.MediaHelper;
import player.PlayerTestHelpers;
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
        storePurchaseKey();
        player = start(MediaHelper.create("101", null, null, "0", "Harbor Lights", server.baseUrl() + "videos/101.mp4",
                null, null, null, null, null, null, null, null, null, null, 0, null, null, "101", null, null, 0, "Action",
                null, 7.5f));
        // The panels' tapped titles play at once: watching ads to unlock (on in the shipped settings) is off here.
        saveSettings("watch_ads_to_unlock", 0);
    }

    /** Waits with the looper's clock moved on by 20 ms a turn. */
    private static void waitFor(BooleanSupplier done) {
        PlayerTestHelpers.waitFor(done, Duration.ofMillis(20));
    }

    private static String rowTitle(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.item_title)).getText().toString();
    }

    private String playing() {
        return PlayerTestHelpers.playing(player);
    }

    @Test
    public void aPickedGenreListsItsMoviesAndATappedOnePlays() {
        player.onMediaLoaded();
        assertEquals(View.VISIBLE, player.binding.relatedLayout.getVisibility());
        RecyclerView list = player.binding.genreMediaRecyclerView;
        // The user picks another genre once the first one's list is there.
        waitFor(() -> "Action".equals(player.binding.selectedGenreTitle.getText().toString()) && list.getAdapter() != null);

        player.binding.genresSpinner.setSelection(1);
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

    /**
     * Taps the first title of list (a serie or an anime): the player plays its first episode with its episodes panel
     * open, and the second episode tapped there plays (streams shows + episode number + ".mp4").
     */
    private void aTappedTitleOpensItsEpisodes(RecyclerView list, String firstEpisode, String secondEpisode, String shows) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView episodes = player.binding.episodesRecycler;
        waitFor(() -> episodes.getAdapter() != null && secondEpisode.equals(rowTitle(episodes, 1)));
        assertEquals(View.VISIBLE, player.binding.episodesLayout.getVisibility());
        assertEquals(firstEpisode, rowTitle(episodes, 0));
        assertTrue(playing().endsWith(shows + "1.mp4"));

        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(playing().endsWith(shows + "2.mp4"));
    }

    @Test
    public void theAnimePanelListsTheGenresAnimesAndATappedOneOpensItsEpisodes() {
        player.setupAnimeGenrePanel();
        RecyclerView list = player.binding.tvGenreMediaRecyclerView;
        waitFor(() -> "Sky Lantern Academy".equals(rowTitle(list, 0)));

        aTappedTitleOpensItsEpisodes(list, "EP1 : First Flight", "EP2 : Crosswinds", "/videos/shows/3101");
    }

    @Test
    public void aSerieTappedInTheSeriePanelOpensItsEpisodes() {
        player.setupPlayerViews();
        RecyclerView list = player.binding.genreMediaRecyclerView;
        waitFor(() -> "Action".equals(player.binding.selectedGenreTitle.getText().toString()) && list.getAdapter() != null);
        player.binding.genresSpinner.setSelection(1);
        waitFor(() -> "Coastline Stories".equals(rowTitle(list, 0)));

        aTappedTitleOpensItsEpisodes(list, "EP1 : The Pier", "EP2 : Low Tide", "/videos/shows/2101");
    }

    @Test
    public void anEmptyGenresListShowsItsMessage() {
        new GenresCallback(player).onNext(new Gson().fromJson("{\"genres\":[]}", GenresByID.class));

        assertEquals(player.getString(R.string.unable_to_get_genres), ShadowToast.getTextOfLatestToast());
    }
}
