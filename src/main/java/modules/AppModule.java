package modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Singleton;

import api.ApiService;
import dagger.Module;
import dagger.Provides;
import dao.AnimeDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamListDao;
import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.StatusManager;
import manager.TokenManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import util.Constants;

/**
 * Everything the app's component provides. DaggerAppComponent calls these through the AppModule_Provide*Factory
 * classes.
 */
@Module
public class AppModule {

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    public SharedPreferences.Editor provideSharedPreferencesEditor(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application).edit();
    }

    @Provides
    @Singleton
    public SettingsManager provideSettingsManager(Application application) {
        return new SettingsManager(application.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public AuthManager provideAuthManager(Application application) {
        return new AuthManager(application.getSharedPreferences("auth", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public TokenManager provideTokenManager(Application application) {
        return new TokenManager(application.getSharedPreferences("token", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public AdsManager provideAdsManager(Application application) {
        return new AdsManager(application.getSharedPreferences("session", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public StatusManager provideStatusManager(Application application) {
        return new StatusManager(application.getSharedPreferences("status", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public EasyPlexDatabase provideDatabase(Application application) {
        return Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db").build();
    }

    @Provides
    @Singleton
    public FavoritesDao provideFavoritesDao(EasyPlexDatabase database) {
        return database.favoriteDao();
    }

    @Provides
    @Singleton
    public DownloadsDao provideDownloadsDao(EasyPlexDatabase database) {
        return database.downloadsDao();
    }

    @Provides
    @Singleton
    public HistoryDao provideHistoryDao(EasyPlexDatabase database) {
        return database.historyDao();
    }

    @Provides
    @Singleton
    public StreamListDao provideStreamListDao(EasyPlexDatabase database) {
        return database.streamListDao();
    }

    @Provides
    @Singleton
    public ResumeDao provideResumeDao(EasyPlexDatabase database) {
        return database.resumeDao();
    }

    @Provides
    @Singleton
    public SeriesDao provideSeriesDao(EasyPlexDatabase database) {
        return database.seriesDao();
    }

    @Provides
    @Singleton
    public AnimeDao provideAnimeDao(EasyPlexDatabase database) {
        return database.animeDao();
    }

    @Provides
    @Singleton
    public OkHttpClient provideMediaClient() {
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    public Retrofit provideMediaService() {
        return retrofit(new OkHttpClient());
    }

    @Provides
    @Singleton
    public ApiService provideApi() {
        return retrofit(new OkHttpClient()).create(ApiService.class);
    }

    @Provides
    @Singleton
    public ApiService provideSettingsApi() {
        return provideApi();
    }

    @Provides
    @Singleton
    public ApiService provideStatusApi() {
        return provideApi();
    }

    @Provides
    @Singleton
    public ApiService provideSearchApi() {
        return provideApi();
    }

    @Provides
    @Singleton
    public ApiService provideImdbApi() {
        return provideApi();
    }

    @Provides
    @Singleton
    public ApiService provideStreamingApi() {
        return provideApi();
    }

    @Provides
    @Singleton
    public ApiService provideUpcomingApi() {
        return provideApi();
    }

    /**
     * The API as the signed-in user: each request carries the stored access token.
     */
    @Provides
    @Singleton
    public ApiService provideAuthApi(TokenManager tokenManager) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String accessToken = tokenManager.getToken().getAccessToken();
            return chain.proceed(accessToken == null ? chain.request()
                    : chain.request().newBuilder().header("Authorization", "Bearer " + accessToken).build());
        }).build();
        return retrofit(client).create(ApiService.class);
    }

    private static Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
