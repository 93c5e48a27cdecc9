/*
 * Creates MediaRepository objects on demand for Dagger. The constructor, or the static create
 * method, only stores the 21 providers; nothing is resolved until get() is called, so building the
 * factory never touches a DAO, client or API. Each get() call asks every provider for a value
 * once, in the repository constructor's argument order, and hands the results to newInstance,
 * which calls the MediaRepository constructor directly. Whether two get() calls share their
 * dependencies or receive fresh ones depends on how each provider is bound, not on this class.
 */
package repository;

import javax.inject.Provider;

import api.ApiService;
import dagger.internal.Factory;
import dao.AnimeDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamListDao;
import manager.SettingsManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the MediaRepository from its 21 providers, in the shape Dagger generates.
 */
public final class MediaRepository_Factory implements Factory<MediaRepository> {

    /**
     * The DAO providers each have a distinct type, so a DAO passed in the wrong position would not
     * compile; the same does not hold for the ApiService, OkHttpClient and String providers below.
     */
    private final Provider<FavoritesDao> favoritesDaoProvider;
    private final Provider<DownloadsDao> downloadsDaoProvider;
    /**
     * Eight providers share the ApiService type (requestMainApi, requestApi, settingsApi,
     * statusApi, searchApi, imdbApi, streamingApi, authApi); only their position in the
     * constructor, create and newInstance lists decides which repository parameter each feeds, and
     * a swap still compiles.
     */
    private final Provider<ApiService> requestMainApiProvider;
    private final Provider<ApiService> requestApiProvider;
    private final Provider<HistoryDao> historyDaoProvider;
    private final Provider<StreamListDao> streamListDaoProvider;
    private final Provider<ResumeDao> resumeDaoProvider;
    private final Provider<SeriesDao> seriesDaoProvider;
    private final Provider<AnimeDao> animeDaoProvider;
    /**
     * One of two OkHttpClient providers: mediaClientProvider feeds the tenth repository argument
     * and clientProvider the fifteenth, so their order must match the MediaRepository constructor.
     */
    private final Provider<OkHttpClient> mediaClientProvider;
    private final Provider<ApiService> settingsApiProvider;
    private final Provider<ApiService> statusApiProvider;
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<ApiService> searchApiProvider;
    private final Provider<OkHttpClient> clientProvider;
    /**
     * appName and appPackage are both plain String providers, the sixteenth and seventeenth
     * arguments; exchanging them would pass each value under the other's name without any type
     * error.
     */
    private final Provider<String> appNameProvider;
    private final Provider<String> appPackageProvider;
    private final Provider<ApiService> imdbApiProvider;
    private final Provider<ApiService> streamingApiProvider;
    /**
     * The only Retrofit dependency; it reaches MediaRepository as the twentieth argument, between
     * streamingApi and authApi.
     */
    private final Provider<Retrofit> mediaServiceProvider;
    private final Provider<ApiService> authApiProvider;

    /**
     * Stores the providers without calling them, so any exception a provider throws only surfaces
     * when get() runs.
     */
    public MediaRepository_Factory(Provider<FavoritesDao> favoritesDaoProvider,
            Provider<DownloadsDao> downloadsDaoProvider, Provider<ApiService> requestMainApiProvider,
            Provider<ApiService> requestApiProvider, Provider<HistoryDao> historyDaoProvider,
            Provider<StreamListDao> streamListDaoProvider, Provider<ResumeDao> resumeDaoProvider,
            Provider<SeriesDao> seriesDaoProvider, Provider<AnimeDao> animeDaoProvider,
            Provider<OkHttpClient> mediaClientProvider, Provider<ApiService> settingsApiProvider,
            Provider<ApiService> statusApiProvider, Provider<SettingsManager> settingsManagerProvider,
            Provider<ApiService> searchApiProvider, Provider<OkHttpClient> clientProvider,
            Provider<String> appNameProvider, Provider<String> appPackageProvider,
            Provider<ApiService> imdbApiProvider, Provider<ApiService> streamingApiProvider,
            Provider<Retrofit> mediaServiceProvider, Provider<ApiService> authApiProvider) {
        this.favoritesDaoProvider = favoritesDaoProvider;
        this.downloadsDaoProvider = downloadsDaoProvider;
        this.requestMainApiProvider = requestMainApiProvider;
        this.requestApiProvider = requestApiProvider;
        this.historyDaoProvider = historyDaoProvider;
        this.streamListDaoProvider = streamListDaoProvider;
        this.resumeDaoProvider = resumeDaoProvider;
        this.seriesDaoProvider = seriesDaoProvider;
        this.animeDaoProvider = animeDaoProvider;
        this.mediaClientProvider = mediaClientProvider;
        this.settingsApiProvider = settingsApiProvider;
        this.statusApiProvider = statusApiProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.searchApiProvider = searchApiProvider;
        this.clientProvider = clientProvider;
        this.appNameProvider = appNameProvider;
        this.appPackageProvider = appPackageProvider;
        this.imdbApiProvider = imdbApiProvider;
        this.streamingApiProvider = streamingApiProvider;
        this.mediaServiceProvider = mediaServiceProvider;
        this.authApiProvider = authApiProvider;
    }

    @Override
    public MediaRepository get() {
        // Resolves all 21 providers left to right before the repository is built; if any
        // provider's get() throws, the exception propagates to the caller and no MediaRepository
        // is created.
        return newInstance(favoritesDaoProvider.get(), downloadsDaoProvider.get(), requestMainApiProvider.get(),
                requestApiProvider.get(), historyDaoProvider.get(), streamListDaoProvider.get(),
                resumeDaoProvider.get(), seriesDaoProvider.get(), animeDaoProvider.get(), mediaClientProvider.get(),
                settingsApiProvider.get(), statusApiProvider.get(), settingsManagerProvider.get(),
                searchApiProvider.get(), clientProvider.get(), appNameProvider.get(), appPackageProvider.get(),
                imdbApiProvider.get(), streamingApiProvider.get(), mediaServiceProvider.get(), authApiProvider.get());
    }

    /**
     * Equivalent to the constructor with the same 21 providers in the same order; the order must
     * be kept by hand, since eight ApiService providers and two each of OkHttpClient and String
     * cannot be told apart by type.
     */
    public static MediaRepository_Factory create(Provider<FavoritesDao> favoritesDaoProvider,
            Provider<DownloadsDao> downloadsDaoProvider, Provider<ApiService> requestMainApiProvider,
            Provider<ApiService> requestApiProvider, Provider<HistoryDao> historyDaoProvider,
            Provider<StreamListDao> streamListDaoProvider, Provider<ResumeDao> resumeDaoProvider,
            Provider<SeriesDao> seriesDaoProvider, Provider<AnimeDao> animeDaoProvider,
            Provider<OkHttpClient> mediaClientProvider, Provider<ApiService> settingsApiProvider,
            Provider<ApiService> statusApiProvider, Provider<SettingsManager> settingsManagerProvider,
            Provider<ApiService> searchApiProvider, Provider<OkHttpClient> clientProvider,
            Provider<String> appNameProvider, Provider<String> appPackageProvider,
            Provider<ApiService> imdbApiProvider, Provider<ApiService> streamingApiProvider,
            Provider<Retrofit> mediaServiceProvider, Provider<ApiService> authApiProvider) {
        return new MediaRepository_Factory(favoritesDaoProvider, downloadsDaoProvider, requestMainApiProvider,
                requestApiProvider, historyDaoProvider, streamListDaoProvider, resumeDaoProvider, seriesDaoProvider,
                animeDaoProvider, mediaClientProvider, settingsApiProvider, statusApiProvider, settingsManagerProvider,
                searchApiProvider, clientProvider, appNameProvider, appPackageProvider, imdbApiProvider,
                streamingApiProvider, mediaServiceProvider, authApiProvider);
    }

    /**
     * Builds a repository from values that are already resolved, bypassing the providers, and
     * passes them unchanged and in the same order to the MediaRepository constructor.
     */
    public static MediaRepository newInstance(FavoritesDao favoritesDao, DownloadsDao downloadsDao,
            ApiService requestMainApi, ApiService requestApi, HistoryDao historyDao, StreamListDao streamListDao,
            ResumeDao resumeDao, SeriesDao seriesDao, AnimeDao animeDao, OkHttpClient mediaClient,
            ApiService settingsApi, ApiService statusApi, SettingsManager settingsManager, ApiService searchApi,
            OkHttpClient client, String appName, String appPackage, ApiService imdbApi, ApiService streamingApi,
            Retrofit mediaService, ApiService authApi) {
        return new MediaRepository(favoritesDao, downloadsDao, requestMainApi, requestApi, historyDao, streamListDao,
                resumeDao, seriesDao, animeDao, mediaClient, settingsApi, statusApi, settingsManager, searchApi,
                client, appName, appPackage, imdbApi, streamingApi, mediaService, authApi);
    }
}
