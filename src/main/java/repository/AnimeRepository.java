/*
 * A thin pass-through to the requestApi service. Each method forwards its arguments unchanged and
 * returns the Observable the API gives back, with no caching or mapping.
 */
package repository;

import com.dradaza.data.local.entity.Media;

import api.ApiService;
import dao.AnimeDao;
import dao.FavoritesDao;
import io.reactivex.Observable;
import manager.SettingsManager;
import manager.TokenManager;
import responses.StreamResponse;

/**
 * Animes and the streams of their episodes.
 */
public class AnimeRepository {

    /**
     * This is the service that both methods call.
     */
    private final ApiService requestApi;

    /**
     * Parameters in the order AnimeRepository_Factory passes them.
     */
    public AnimeRepository(ApiService requestApi, FavoritesDao favoritesDao, AnimeDao animeDao, ApiService settingsApi,
                           SettingsManager settingsManager, TokenManager tokenManager) {
        this.requestApi = requestApi;
    }

    public Observable<Media> getAnime(String id, String code) {
        return requestApi.getAnime(id, code);
    }

    /**
     * Takes an episode id rather than the anime id, with the same code argument as getAnime.
     */
    public Observable<StreamResponse> getAnimeEpisodeStream(String episodeId, String code) {
        return requestApi.getAnimeEpisodeStream(episodeId, code);
    }
}
