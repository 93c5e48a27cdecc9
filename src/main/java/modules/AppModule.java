/*
 * Builds the app-wide objects: preference stores and their managers, the Room database and its
 * DAOs, HTTP clients and Retrofit ApiService instances, device and app facts, server URLs and the
 * playback helpers. Every provider is marked Singleton, so Dagger keeps one result per binding for
 * the component's life. Each storage manager gets its own preferences file, all DAOs come from one
 * database, and every ApiService is built by the private retrofit helper on Constants.SERVER_URL.
 * Only the auth API adds a bearer header from TokenManager.
 */
package modules;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.dradaza.data.local.EasyPlexDatabase;

import javax.inject.Singleton;

import ads.AdsLoader;
import api.ApiService;
import cast.CastManager;
import controller.PlaybackController;
import dagger.Module;
import dagger.Provides;
import dao.AnimeDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamListDao;
import history.WatchHistory;
import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.StatusManager;
import manager.TokenManager;
import okhttp3.OkHttpClient;
import playback.PlaybackManager;
import playback.PlaybackState;
import quality.QualitySelector;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import source.PlayerSource;
import subtitles.SubtitleLoader;
import subtitles.SubtitleParser;
import tracks.AudioTracks;
import tracks.TextTracks;
import util.Constants;

/**
 * Everything the app's component provides. DaggerAppComponent calls these through the AppModule_Provide*Factory
 * classes.
 */
@Module
public class AppModule {

    /**
     * The app's default preferences file; the managers below use their own named files, so their
     * data stays apart from this one.
     */
    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * Dagger keeps this one Editor, so everything injected with it shares its pending edits until
     * apply or commit writes them to the default file.
     */
    @Provides
    @Singleton
    public SharedPreferences.Editor provideSharedPreferencesEditor(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application).edit();
    }

    @Provides
    @Singleton
    public SettingsManager provideSettingsManager(Application application) {
        // A file of its own, named like the key SettingsManager stores under, so deleting the
        // settings touches no other manager's data.
        return new SettingsManager(application.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public AuthManager provideAuthManager(Application application) {
        // A separate auth file, where AuthManager keeps the whole user as one JSON string.
        return new AuthManager(application.getSharedPreferences("auth", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public TokenManager provideTokenManager(Application application) {
        // A separate token file, so clearing the token does not touch the settings or the user
        // record.
        return new TokenManager(application.getSharedPreferences("token", Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public AdsManager provideAdsManager(Application application) {
        // The session file that AdsManager reads its token key from.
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
        // One database file for the app, built once; every DAO below comes from this instance, and
        // by Room's default its queries throw on the main thread.
        return Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db").build();
    }

    @Provides
    @Singleton
    public FavoritesDao provideFavoritesDao(EasyPlexDatabase database) {
        // All DAOs come from the same database object, so a write through one is visible to the
        // others.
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
        // A plain client with default timeouts and no interceptors.
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    public Retrofit provideMediaService() {
        // Builds a client of its own instead of taking the one above, so the two keep separate
        // connection pools.
        return retrofit(new OkHttpClient());
    }

    @Provides
    @Singleton
    public ApiService provideApi() {
        // Each call builds a new client and Retrofit; Dagger calls this once for its binding, but
        // the providers below call it directly, so each of them gets a separate instance.
        return retrofit(new OkHttpClient()).create(ApiService.class);
    }

    @Provides
    @Singleton
    public ApiService provideSettingsApi() {
        // Unauthenticated like provideApi, because it is built by calling provideApi.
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
        // The interceptor reads the token on every request rather than once, so a token saved or
        // deleted later applies from the next call on.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // With nothing stored, TokenManager returns an empty Token, so this is null.
            String accessToken = tokenManager.getToken().getAccessToken();
            // With a token such as abc, the request is rebuilt with the header Authorization:
            // Bearer abc, which replaces any such header already set; with null the request goes
            // out unchanged.
            return chain.proceed(accessToken == null ? chain.request()
                    : chain.request().newBuilder().header("Authorization", "Bearer " + accessToken).build());
        }).build();
        return retrofit(client).create(ApiService.class);
    }

    @Provides
    @Singleton
    public ApplicationInfo provideApplicationInfo(Application application) {
        // The Application's own info, with no package manager lookup.
        return application.getApplicationInfo();
    }

    /**
     * The ApplicationInfo the package manager holds for the installed app, or the Application's own when the
     * package manager does not know the package.
     */
    @Provides
    @Singleton
    public ApplicationInfo provideInstalledApplicationInfo(Application application) {
        try {
            // Flags 0 asks for no extra metadata.
            return application.getPackageManager().getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the Application's own info, so a missing package does not fail this
            // provider.
            return provideApplicationInfo(application);
        }
    }

    @Provides
    @Singleton
    public Boolean provideFeatureFlag() {
        // A constant false; nothing is read from the device or the settings.
        return false;
    }

    /**
     * Whether the app runs on a TV (television UI mode or the leanback feature).
     */
    @Provides
    @Singleton
    public Boolean provideDeviceFlag(Application application) {
        UiModeManager uiModeManager = (UiModeManager) application.getSystemService(Context.UI_MODE_SERVICE);
        // The UI mode is checked first and short-circuits: a device in television mode returns
        // true without the leanback query, and a null UiModeManager leaves the feature check alone
        // to decide.
        return (uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    @Provides
    @Singleton
    public String provideAppName(Application application) {
        // The label comes from the manifest through the package manager and is converted from a
        // CharSequence to a String.
        return application.getPackageManager().getApplicationLabel(application.getApplicationInfo()).toString();
    }

    @Provides
    @Singleton
    public String provideAppPackage(Application application) {
        return application.getPackageName();
    }

    /**
     * The installed versionName, or an empty string when the package manager has none.
     */
    @Provides
    @Singleton
    public String provideAppVersion(Application application) {
        try {
            String versionName = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0).versionName;
            // A missing versionName becomes an empty string, so the user agent below never
            // contains the text null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The user agent: app name, slash, version, then the Android release in parentheses.
     */
    @Provides
    @Singleton
    public String provideUserAgent(Application application) {
        // For example, app name MyApp, version 1.2 and release 13 give MyApp/1.2 (Android 13).
        return provideAppName(application) + "/" + provideAppVersion(application)
                + " (Android " + Build.VERSION.RELEASE + ")";
    }

    @Provides
    @Singleton
    public String provideServerUrl() {
        // The base of every URL below and of the Retrofit builder.
        return Constants.SERVER_URL;
    }

    @Provides
    @Singleton
    public String provideMirrorUrl() {
        // Plain string concatenation, so SERVER_URL must end with a slash for mirror/ to form its
        // own path segment.
        return Constants.SERVER_URL + "mirror/";
    }

    @Provides
    @Singleton
    public String provideStreamUrl() {
        return Constants.SERVER_URL + "stream/";
    }

    @Provides
    @Singleton
    public String provideEmbedUrl() {
        return Constants.SERVER_URL + "embed/";
    }

    @Provides
    @Singleton
    public String provideEpisodeServerUrl() {
        // The episode URLs nest under episodes/; for example, provideEpisodeStreamUrl gives
        // SERVER_URL followed by episodes/stream/.
        return Constants.SERVER_URL + "episodes/";
    }

    @Provides
    @Singleton
    public String provideEpisodeMirrorUrl() {
        return Constants.SERVER_URL + "episodes/mirror/";
    }

    @Provides
    @Singleton
    public String provideEpisodeStreamUrl() {
        return Constants.SERVER_URL + "episodes/stream/";
    }

    @Provides
    @Singleton
    public String provideEpisodeEmbedUrl() {
        return Constants.SERVER_URL + "episodes/embed/";
    }

    @Provides
    @Singleton
    public PlayerSource providePlayerSource() {
        // One PlayerSource for the whole app; the controller below is built on it.
        return new PlayerSource();
    }

    @Provides
    @Singleton
    public PlaybackController providePlaybackController(PlayerSource playerSource) {
        // Dagger supplies the singleton PlayerSource, so every holder of this controller works
        // with the same source object.
        return new PlaybackController(playerSource);
    }

    @Provides
    @Singleton
    public PlaybackManager providePlaybackManager() {
        return new PlaybackManager();
    }

    @Provides
    @Singleton
    public AudioTracks provideAudioTracks(PlaybackController playbackController) {
        // The audio and text track helpers both take the singleton controller, so both wrap the
        // same instance.
        return new AudioTracks(playbackController);
    }

    @Provides
    @Singleton
    public TextTracks provideTextTracks(PlaybackController playbackController) {
        return new TextTracks(playbackController);
    }

    @Provides
    @Singleton
    public SubtitleLoader provideSubtitleLoader() {
        return new SubtitleLoader();
    }

    @Provides
    @Singleton
    public SubtitleParser provideSubtitleParser() {
        return new SubtitleParser();
    }

    @Provides
    @Singleton
    public AdsLoader provideAdsLoader() {
        return new AdsLoader();
    }

    @Provides
    @Singleton
    public PlaybackState providePlaybackState() {
        // A singleton, so every injection point gets this same object.
        return new PlaybackState();
    }

    @Provides
    @Singleton
    public CastManager provideCastManager() {
        return new CastManager();
    }

    @Provides
    @Singleton
    public QualitySelector provideQualitySelector() {
        return new QualitySelector();
    }

    @Provides
    @Singleton
    public WatchHistory provideWatchHistory() {
        // A singleton built with its no-arg constructor.
        return new WatchHistory();
    }

    private static Retrofit retrofit(OkHttpClient client) {
        // Retrofit rejects a base URL that does not end with a slash. Gson turns JSON bodies into
        // model objects, and the RxJava 2 adapter lets ApiService methods return RxJava 2 types as
        // well as Call.
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
