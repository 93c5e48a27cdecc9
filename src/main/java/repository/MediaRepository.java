/*
 * A facade over one main ApiService and several local DAOs. Network reads return the API's
 * Observables as they come, local reads return the DAOs' LiveData, and writes to the DAOs run
 * synchronously on the caller's thread. The paging factories wrap a per-page lambda that parses
 * the genre id and reads the API key each time it is called.
 */
package repository;

import androidx.lifecycle.LiveData;

import com.dradaza.data.local.entity.History;
import com.dradaza.data.local.entity.Media;
import com.dradaza.data.model.genres.GenresByID;
import com.dradaza.data.model.media.Resume;

import java.util.List;

import api.ApiService;
import dao.AnimeDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamListDao;
import datafactory.ListObservable;
import datafactory.MediaObservable;
import datafactory.StreamObservable;
import episodefactory.EpisodeObservable;
import episodes.SeasonDetails;
import ie.SubtitleItem;
import io.reactivex.Observable;
import manager.SettingsManager;
import model.EpisodeList;
import okhttp3.OkHttpClient;
import responses.GenreResponse;
import responses.MediaResponse;
import retrofit2.Retrofit;

/**
 * The media the screens show: the API's catalogue, genres, seasons, subtitles and resume positions, and the
 * device's watch history, offline resume and my list.
 */
public class MediaRepository {

    /**
     * Used only by deleteAllFavorites.
     */
    private final FavoritesDao favoritesDao;
    /**
     * Every remote call in the class goes through this service.
     */
    private final ApiService requestMainApi;
    private final HistoryDao historyDao;
    private final ResumeDao resumeDao;
    /**
     * Queried on every apiKey call rather than once at construction.
     */
    private final SettingsManager settingsManager;

    /**
     * Parameters in the order MediaRepository_Factory passes them.
     */
    public MediaRepository(FavoritesDao favoritesDao, DownloadsDao downloadsDao, ApiService requestMainApi,
                           ApiService requestApi, HistoryDao historyDao, StreamListDao streamListDao, ResumeDao resumeDao,
                           SeriesDao seriesDao, AnimeDao animeDao, OkHttpClient mediaClient, ApiService settingsApi,
                           ApiService statusApi, SettingsManager settingsManager, ApiService searchApi,
                           OkHttpClient client, String appName, String appPackage, ApiService imdbApi,
                           ApiService streamingApi, Retrofit mediaService, ApiService authApi) {
        this.favoritesDao = favoritesDao;
        this.requestMainApi = requestMainApi;
        this.historyDao = historyDao;
        this.resumeDao = resumeDao;
        this.settingsManager = settingsManager;
    }

    public Observable<GenresByID> getGenres() {
        return requestMainApi.getGenres();
    }

    /**
     * Callers pass the code themselves; the paging factories below fill that slot with apiKey().
     */
    public Observable<GenreResponse> getGenreMedia(int genreId, String code) {
        return requestMainApi.getGenreMedia(genreId, code);
    }

    /**
     * Returns one page per call, passing the page number to the API unchanged; the factories below
     * supply it.
     */
    public Observable<MediaResponse> getMoviesByGenre(int genreId, String code, int page) {
        return requestMainApi.getMoviesByGenre(genreId, code, page);
    }

    public Observable<MediaResponse> getSeriesByGenre(int genreId, String code, int page) {
        return requestMainApi.getSeriesByGenre(genreId, code, page);
    }

    public Observable<MediaResponse> getTvShowsByGenre(int genreId, String code, int page) {
        return requestMainApi.getTvShowsByGenre(genreId, code, page);
    }

    /**
     * The lambda is stored, not run, and genreId is parsed each time it is called. A non-numeric
     * genreId therefore throws NumberFormatException at that call, not here. For genreId "28" and
     * page 2, the call becomes getMoviesByGenre(28, apiKey(), 2).
     */
    public MediaObservable getMediaFactory(String genreId) {
        return new MediaObservable(page -> getMoviesByGenre(Integer.parseInt(genreId), apiKey(), page));
    }

    /**
     * Follows the same pattern as getMediaFactory, but for series, wrapped in a ListObservable.
     */
    public ListObservable getListFactory(String genreId) {
        return new ListObservable(page -> getSeriesByGenre(Integer.parseInt(genreId), apiKey(), page));
    }

    /**
     * Follows the same pattern for TV shows through getTvShowsByGenre, wrapped in a
     * StreamObservable.
     */
    public StreamObservable getStreamFactory(String genreId) {
        return new StreamObservable(page -> getTvShowsByGenre(Integer.parseInt(genreId), apiKey(), page));
    }

    /**
     * Calls the API directly rather than through a wrapper method, since this class has no public
     * per-page anime method.
     */
    public EpisodeObservable getEpisodeFactory(String genreId) {
        return new EpisodeObservable(page -> requestMainApi.getAnimesByGenre(Integer.parseInt(genreId), apiKey(), page));
    }

    public Observable<Media> getMovie(String id, String code) {
        return requestMainApi.getMovie(id, code);
    }

    public Observable<Media> getSerie(String id, String code) {
        return requestMainApi.getSerie(id, code);
    }

    public Observable<Media> getAnime(String id, String code) {
        return requestMainApi.getAnime(id, code);
    }

    public Observable<Media> getStreaming(String id, String code) {
        return requestMainApi.getStreaming(id, code);
    }

    public Observable<EpisodeList> getSerieSeasons(String seasonId, String code) {
        return requestMainApi.getSerieSeasons(seasonId, code);
    }

    public Observable<EpisodeList> getAnimeSeasons(String seasonId, String code) {
        return requestMainApi.getAnimeSeasons(seasonId, code);
    }

    public Observable<SeasonDetails> getSerieEpisodeDetails(String episodeId, String code) {
        return requestMainApi.getSerieEpisodeDetails(episodeId, code);
    }

    public Observable<SeasonDetails> getAnimeEpisodeDetails(String episodeId, String code) {
        return requestMainApi.getAnimeEpisodeDetails(episodeId, code);
    }

    public Observable<List<SubtitleItem>> getMediaSubtitles(String mediaId) {
        return requestMainApi.getMediaSubtitles(mediaId);
    }

    /**
     * Arguments go to the API in the order season, media, episode; all three are Strings, so a
     * swap compiles.
     */
    public Observable<List<SubtitleItem>> getEpisodeSubtitles(String seasonId, String mediaId, String episodeId) {
        return requestMainApi.getEpisodeSubtitles(seasonId, mediaId, episodeId);
    }

    public Observable<Media> getNextMedia() {
        return requestMainApi.getNextMedia();
    }

    public Observable<Resume> getRemoteResume(String id, String code) {
        return requestMainApi.getResume(id, code);
    }

    /**
     * This is the remote save, where the caller supplies window, position and duration as ints
     * along with the user and device ids. The overload below writes a Resume to the local DAO
     * instead.
     */
    public Observable<Resume> saveResume(String code, int userId, String tmdb, int resumeWindow, int resumePosition,
                                         int movieDuration, String deviceId) {
        return requestMainApi.saveResume(code, userId, tmdb, resumeWindow, resumePosition, movieDuration, deviceId);
    }

    /**
     * Runs on the caller's thread (Room refuses the main thread).
     */
    public void saveResume(Resume resume) {
        resumeDao.insert(resume);
    }

    /**
     * The DAO is queried with a String, so an id of 42 is looked up as "42".
     */
    public LiveData<Resume> getLocalResume(int id) {
        return resumeDao.getResume(String.valueOf(id));
    }

    /**
     * Runs on the caller's thread (Room refuses the main thread).
     */
    public void addToHistory(History history) {
        historyDao.insert(history);
    }

    /**
     * Returns all history rows; the one-argument overload below reads a single media's row.
     */
    public LiveData<List<History>> getWatchHistory() {
        return historyDao.getHistory();
    }

    /**
     * The watch-history row of the media with this id; null while there is none.
     */
    public LiveData<History> getWatchHistory(String id) {
        return historyDao.getHistory(id);
    }

    /**
     * Runs the DAO's deleteAll on the caller's thread, as addToHistory does.
     */
    public void deleteAllHistory() {
        historyDao.deleteAll();
    }

    /**
     * Likewise for favorites, the DAO call runs on the caller's thread.
     */
    public void deleteAllFavorites() {
        favoritesDao.deleteAll();
    }

    /**
     * The API key of the stored settings.
     */
    public String getApiKey() {
        return apiKey();
    }

    /**
     * Shared by getApiKey and the four page factories, which call it inside their lambdas, so the
     * key is read per page rather than once.
     */
    private String apiKey() {
        return settingsManager.getSettings().getApiKey();
    }
}
