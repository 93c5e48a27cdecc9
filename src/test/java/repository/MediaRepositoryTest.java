/*
 * Robolectric tests for MediaRepository, run against the HTTP server from TestApi and a new
 * in-memory Room database for each test. setUp stores the server's settings before it builds the
 * repository, so calls that read the API key from SettingsManager find one. TestApi also makes
 * architecture-component background work run on the calling thread, which lets paging and LiveData
 * results be read right after each call.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.room.Room;

import com.dradaza.data.local.EasyPlexDatabase;
import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.media.Resume;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import io.reactivex.observers.TestObserver;
import manager.SettingsManager;
import modules.AppModule;
import responses.MediaResponse;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaRepositoryTest {

    private EasyPlexDatabase database;
    private SettingsManager settingsManager;
    private MediaRepository repository;

    @Before
    public void setUp() {
        // Starts the shared server on the first call only; every later call still resets the
        // device id and the inline task executor for this test.
        TestApi.server();
        Application application = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        // In memory, so each test starts with empty tables, and the close() in tearDown throws
        // them away.
        database = Room.inMemoryDatabaseBuilder(application, EasyPlexDatabase.class).allowMainThreadQueries().build();
        settingsManager = module.provideSettingsManager(application);
        // Blocks until the server's settings arrive; the paging test that deletes them shows that
        // the media factory depends on them.
        settingsManager.saveSettings(module.provideSettingsApi().getSettings().blockingFirst());
        ApiService api = module.provideApi();
        repository = new MediaRepository(database.favoriteDao(), database.downloadsDao(), api, api,
                database.historyDao(), database.streamListDao(), database.resumeDao(), database.seriesDao(),
                database.animeDao(), module.provideMediaClient(), api, api, settingsManager, api,
                module.provideMediaClient(), "Dradaza", "com.dradaza", api, api, module.provideMediaService(), api);
    }

    @After
    public void tearDown() {
        database.close();
    }

    private PagedList<Media> pagedMovies(String genreId) {
        // Two items per page and no placeholders, so size() counts only the items actually loaded.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(2).build();
        // Both executors run tasks inline, so build() does the initial load and each loadAround
        // finishes its page fetch before returning.
        return new PagedList.Builder<>(repository.getMediaFactory(genreId).create(), config)
                .setFetchExecutor(Runnable::run).setNotifyExecutor(Runnable::run).build();
    }

    @Test
    public void moviesOfAGenreArePagedUntilTheLastPage() {
        PagedList<Media> movies = pagedMovies("1");
        assertEquals(2, movies.size());
        // Touching the last loaded index asks for the next page; after three such calls the list
        // holds five titles in server order, with nothing after the last page.
        movies.loadAround(movies.size() - 1);
        movies.loadAround(movies.size() - 1);
        movies.loadAround(movies.size() - 1);

        List<String> titles = new ArrayList<>();
        for (Media media : movies) {
            titles.add(media.getTitle());
        }
        assertEquals(List.of("Harbor Lights", "The Long Relay", "Night Shift Diner", "Iron Orchard", "Signal Fire"), titles);
    }

    @Test
    public void aFailedPageEndsThePagedList() {
        // With the stored settings gone, the initial load fails, and the test expects an empty
        // list rather than an exception.
        settingsManager.deleteSettings();

        assertTrue(pagedMovies("1").isEmpty());
    }

    @Test
    public void aFailedCallReachesOnError() {
        // The server rejects this key; test() subscribes at once.
        TestObserver<MediaResponse> observer = repository.getMoviesByGenre(1, "wrong-key", 1).test();

        // Blocks until the call ends, since the request may finish on another thread.
        observer.awaitTerminalEvent();
        observer.assertError(error -> error instanceof HttpException && ((HttpException) error).code() == 401);
    }

    @Test
    public void resumeSavedOnTheServerIsReadBack() {
        String apiKey = settingsManager.getSettings().getApiKey();
        // blockingFirst waits for the save to finish before the read, so the lookup sees position
        // 42000 and device "device-1".
        repository.saveResume(apiKey, 1, "5102", 0, 42000, 90000, "device-1").blockingFirst();

        Resume resume = repository.getRemoteResume("5102", apiKey).blockingFirst();

        assertEquals(42000, resume.getResumePosition().intValue());
        assertEquals("device-1", resume.getDeviceId());
        assertEquals(1, resume.getUserId());
    }

    @Test
    public void offlineResumeIsReadBackFromTheDatabase() {
        Resume resume = new Resume("77");
        resume.setMediaId("5101");
        resume.setPosition(1234);
        repository.saveResume(resume);

        // The LiveData only computes once something observes it; the inline executor makes
        // getValue() ready right after observeForever.
        LiveData<Resume> saved = repository.getLocalResume(77);
        saved.observeForever(value -> { });

        // The id given through setMediaId is read back through getTmdbId.
        assertEquals("5101", saved.getValue().getTmdbId());
        assertEquals(1234, saved.getValue().getResumePosition().intValue());
    }

    @Test
    public void historyIsSavedAndCleared() {
        repository.addToHistory(new History("101", "5101", "poster.jpg", "Harbor Lights", "backdrop.jpg", ""));
        assertEquals(List.of("Harbor Lights"), historyTitles());

        repository.deleteAllHistory();
        assertTrue(historyTitles().isEmpty());
    }

    private List<String> historyTitles() {
        List<String> titles = new ArrayList<>();
        // Raw SQL skips the DAO, so the check does not rely on the repository's own read methods;
        // try-with-resources closes the cursor.
        try (Cursor cursor = database.query("SELECT title FROM history", null)) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(0));
            }
        }
        return titles;
    }
}
