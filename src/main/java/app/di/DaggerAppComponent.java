/*
 * Builds and holds the app's object graph, one provider field per binding, and uses it to fill in
 * the application object and every registered screen. The constructor assigns all fields through
 * initialize and then initialize2, so no injection can run before both have finished. Most
 * app-wide objects sit behind DoubleCheck providers, so each is built on its first get() and then
 * shared for the life of the component. View models, the auth and settings repositories and the
 * injector factories are built again on each request. Screens are reached through a class-keyed
 * map of injector-factory providers fed into a DispatchingAndroidInjector, and Builder is the only
 * way in.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;

import ads.AdsLoader;

import animes.AnimeDetailsActivity_MembersInjector;
import animes.StreamingFragment;

import app.ui.history.WatchingHistoryActivity;
import app.ui.history.WatchingHistoryActivity_MembersInjector;
import animes.StreamingFragment_MembersInjector;

import api.ApiService;

import application.EasyPlexApp_MembersInjector;

import base.BaseActivity_MembersInjector;

import cast.CastManager;

import casts.CastDetailsActivity_MembersInjector;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dradaza.EasyPlexApp;
import com.dradaza.data.local.EasyPlexDatabase;
import com.dradaza.ui.animes.AnimeDetailsActivity;
import com.dradaza.ui.base.BaseActivity;
import com.dradaza.ui.casts.CastDetailsActivity;
import com.dradaza.ui.downloadmanager.ui.main.DownloadedVideoFragment;
import com.dradaza.ui.downloadmanager.ui.main.DownloadedVideoPlayablesFragment;
import com.dradaza.ui.downloadmanager.ui.main.DownloadsMainFragment;
import com.dradaza.ui.downloadmanager.ui.main.QueuedDownloadsFragment;
import com.dradaza.ui.login.LoginActivity;
import com.dradaza.ui.login.PasswordForget;
import com.dradaza.ui.moviedetails.MovieDetailsActivity;
import com.dradaza.ui.moviedetails.MovieNotificationLaunchActivity;
import com.dradaza.ui.notifications.NotificationManager;
import com.dradaza.ui.payment.Payment;
import com.dradaza.ui.payment.PaymentDetails;
import com.dradaza.ui.payment.PaymentPaypal;
import com.dradaza.ui.payment.PaymentStripe;
import com.dradaza.ui.player.activities.EasyPlexMainPlayer;
import com.dradaza.ui.player.activities.EmbedActivity;
import com.dradaza.ui.profile.EditProfileActivity;
import com.dradaza.ui.register.RegisterActivity;
import com.dradaza.ui.register.RegistrationSucess;
import com.dradaza.ui.seriedetails.EpisodeDetailsActivity;
import com.dradaza.ui.seriedetails.SerieDetailsActivity;
import com.dradaza.ui.settings.SettingsActivity;
import com.dradaza.ui.splash.SplashActivity;
import com.dradaza.ui.streaming.StreamingetailsActivity;
import com.dradaza.ui.trailer.TrailerPreviewActivity;
import com.dradaza.ui.upcoming.UpcomingTitlesActivity;
import com.dradaza.ui.viewmodels.AnimeViewModel;
import com.dradaza.ui.viewmodels.AnimeViewModel_Factory;
import com.dradaza.ui.viewmodels.CastersViewModel;
import com.dradaza.ui.viewmodels.CastersViewModel_Factory;
import com.dradaza.ui.viewmodels.GenresViewModel;
import com.dradaza.ui.viewmodels.GenresViewModel_Factory;
import com.dradaza.ui.viewmodels.HomeViewModel;
import com.dradaza.ui.viewmodels.HomeViewModel_Factory;
import com.dradaza.ui.viewmodels.LoginViewModel;
import com.dradaza.ui.viewmodels.LoginViewModel_Factory;
import com.dradaza.ui.viewmodels.MovieDetailViewModel;
import com.dradaza.ui.viewmodels.MovieDetailViewModel_Factory;
import com.dradaza.ui.viewmodels.MoviesListViewModel;
import com.dradaza.ui.viewmodels.MoviesListViewModel_Factory;
import com.dradaza.ui.viewmodels.NetworksViewModel;
import com.dradaza.ui.viewmodels.NetworksViewModel_Factory;
import com.dradaza.ui.viewmodels.PlayerViewModel;
import com.dradaza.ui.viewmodels.PlayerViewModel_Factory;
import com.dradaza.ui.viewmodels.RegisterViewModel;
import com.dradaza.ui.viewmodels.RegisterViewModel_Factory;
import com.dradaza.ui.viewmodels.SearchViewModel;
import com.dradaza.ui.viewmodels.SearchViewModel_Factory;
import com.dradaza.ui.viewmodels.SerieDetailViewModel;
import com.dradaza.ui.viewmodels.SerieDetailViewModel_Factory;
import com.dradaza.ui.viewmodels.SettingsViewModel;
import com.dradaza.ui.viewmodels.SettingsViewModel_Factory;
import com.dradaza.ui.viewmodels.StreamingDetailViewModel;
import com.dradaza.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.dradaza.ui.viewmodels.StreamingGenresViewModel;
import com.dradaza.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.dradaza.ui.viewmodels.UpcomingViewModel;
import com.dradaza.ui.viewmodels.UpcomingViewModel_Factory;

import controller.PlaybackController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import dao.AnimeDao;
import dao.DownloadsDao;
import dao.FavoritesDao;
import dao.HistoryDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamListDao;

import downloads.DownloadListFragment_MembersInjector;

import factory.ViewModelFactory;
import factory.ViewModelFactory_Factory;

import fragments.AnimesFragment;
import fragments.AnimesFragment_MembersInjector;
import fragments.BaseFragment;
import fragments.BaseFragment_MembersInjector;
import fragments.MoviesListFragment;
import fragments.MoviesListFragment_MembersInjector;
import fragments.SearchDetailsFragment;
import fragments.SearchDetailsFragment_MembersInjector;
import fragments.SearchFragment;
import fragments.SearchFragment_MembersInjector;
import fragments.StreamingMoviesFragment;
import fragments.StreamingMoviesFragment_MembersInjector;

import history.WatchHistory;

import home.HomeFragment;
import home.HomeFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import livetv.StreamingDetailFragment;
import livetv.StreamingDetailFragment_MembersInjector;
import livetv.StreamingListFragment;
import livetv.StreamingListFragment_MembersInjector;
import livetv.StreamingTvSeriesDetailFragment;
import livetv.StreamingTvSeriesDetailFragment_MembersInjector;
import livetv.StreamingTvSeriesFragment;
import livetv.StreamingTvSeriesFragment_MembersInjector;
import livetv.TvFragment;
import livetv.TvFragment_MembersInjector;

import login.LoginActivity_MembersInjector;
import login.PasswordForget_MembersInjector;

import manager.AdsManager;
import manager.AuthManager;
import manager.SettingsManager;
import manager.StatusManager;
import manager.TokenManager;

import modules.AnimeDetailsActivitySubcomponent;
import modules.AnimesFragmentSubcomponent;
import modules.AppModule;
import modules.AppModule_ProvideAdsLoaderFactory;
import modules.AppModule_ProvideAdsManagerFactory;
import modules.AppModule_ProvideAnimeDaoFactory;
import modules.AppModule_ProvideApiFactory;
import modules.AppModule_ProvideAppNameFactory;
import modules.AppModule_ProvideAppPackageFactory;
import modules.AppModule_ProvideAppVersionFactory;
import modules.AppModule_ProvideApplicationInfoFactory;
import modules.AppModule_ProvideAudioTracksFactory;
import modules.AppModule_ProvideAuthApiFactory;
import modules.AppModule_ProvideAuthManagerFactory;
import modules.AppModule_ProvideCastManagerFactory;
import modules.AppModule_ProvideDatabaseFactory;
import modules.AppModule_ProvideDeviceFlagFactory;
import modules.AppModule_ProvideDownloadsDaoFactory;
import modules.AppModule_ProvideEmbedUrlFactory;
import modules.AppModule_ProvideEpisodeEmbedUrlFactory;
import modules.AppModule_ProvideEpisodeMirrorUrlFactory;
import modules.AppModule_ProvideEpisodeServerUrlFactory;
import modules.AppModule_ProvideEpisodeStreamUrlFactory;
import modules.AppModule_ProvideFavoritesDaoFactory;
import modules.AppModule_ProvideFeatureFlagFactory;
import modules.AppModule_ProvideHistoryDaoFactory;
import modules.AppModule_ProvideImdbApiFactory;
import modules.AppModule_ProvideInstalledApplicationInfoFactory;
import modules.AppModule_ProvideMediaClientFactory;
import modules.AppModule_ProvideMediaServiceFactory;
import modules.AppModule_ProvideMirrorUrlFactory;
import modules.AppModule_ProvidePlaybackControllerFactory;
import modules.AppModule_ProvidePlaybackManagerFactory;
import modules.AppModule_ProvidePlaybackStateFactory;
import modules.AppModule_ProvidePlayerSourceFactory;
import modules.AppModule_ProvideQualitySelectorFactory;
import modules.AppModule_ProvideResumeDaoFactory;
import modules.AppModule_ProvideSearchApiFactory;
import modules.AppModule_ProvideSeriesDaoFactory;
import modules.AppModule_ProvideServerUrlFactory;
import modules.AppModule_ProvideSettingsApiFactory;
import modules.AppModule_ProvideSettingsManagerFactory;
import modules.AppModule_ProvideSharedPreferencesEditorFactory;
import modules.AppModule_ProvideSharedPreferencesFactory;
import modules.AppModule_ProvideStatusApiFactory;
import modules.AppModule_ProvideStatusManagerFactory;
import modules.AppModule_ProvideStreamListDaoFactory;
import modules.AppModule_ProvideStreamUrlFactory;
import modules.AppModule_ProvideStreamingApiFactory;
import modules.AppModule_ProvideSubtitleLoaderFactory;
import modules.AppModule_ProvideSubtitleParserFactory;
import modules.AppModule_ProvideTextTracksFactory;
import modules.AppModule_ProvideTokenManagerFactory;
import modules.AppModule_ProvideUpcomingApiFactory;
import modules.AppModule_ProvideUserAgentFactory;
import modules.AppModule_ProvideWatchHistoryFactory;
import modules.BaseActivitySubcomponent;
import modules.BaseFragmentSubcomponent;
import modules.CastDetailsActivitySubcomponent;
import modules.DownloadedVideoFragmentSubcomponent;
import modules.DownloadedVideoPlayablesFragmentSubcomponent;
import modules.DownloadsMainFragmentSubcomponent;
import modules.EasyPlexMainPlayerSubcomponent;
import modules.EditProfileActivitySubcomponent;
import modules.EmbedActivitySubcomponent;
import modules.WatchingHistoryActivitySubcomponent;
import modules.EpisodeDetailsActivitySubcomponent;
import modules.HomeFragmentSubcomponent;
import modules.LoginActivitySubcomponent;
import modules.MovieDetailsActivitySubcomponent;
import modules.MovieNotificationLaunchActivitySubcomponent;
import modules.MoviesListFragmentSubcomponent;
import modules.MyListsViewFragmentSubcomponent;
import modules.NotificationManagerSubcomponent;
import modules.PasswordForgetSubcomponent;
import modules.PaymentDetailsSubcomponent;
import modules.PaymentPaypalSubcomponent;
import modules.PaymentStripeSubcomponent;
import modules.PaymentSubcomponent;
import modules.PlaylistsViewFragmentSubcomponent;
import modules.QueuedDownloadsFragmentSubcomponent;
import modules.RegisterActivitySubcomponent;
import modules.RegistrationSucessSubcomponent;
import modules.SearchDetailsFragmentSubcomponent;
import modules.SearchFragmentSubcomponent;
import modules.SerieDetailsActivitySubcomponent;
import modules.SettingsActivitySubcomponent;
import modules.SplashActivitySubcomponent;
import modules.StreamingDetailFragmentSubcomponent;
import modules.StreamingFragmentSubcomponent;
import modules.StreamingListFragmentSubcomponent;
import modules.StreamingMoviesFragmentSubcomponent;
import modules.StreamingTvSeriesDetailFragmentSubcomponent;
import modules.StreamingTvSeriesFragmentSubcomponent;
import modules.StreamingetailsActivitySubcomponent;
import modules.TrailerPreviewActivitySubcomponent;
import modules.TvFragmentSubcomponent;
import modules.UpcomingFragmentSubcomponent;
import modules.UpcomingTitlesActivitySubcomponent;

import moviedetails.MovieDetailsActivity_MembersInjector;
import moviedetails.MovieNotificationLaunchActivity_MembersInjector;

import notifications.NotificationManager_MembersInjector;

import okhttp3.OkHttpClient;

import payment.PaymentDetails_MembersInjector;
import payment.PaymentPaypal_MembersInjector;
import payment.PaymentStripe_MembersInjector;
import payment.Payment_MembersInjector;

import playback.PlaybackManager;
import playback.PlaybackState;

import player.EasyPlexPlayerActivity_MembersInjector;
import player.EasyPlexMainPlayer_MembersInjector;
import player.EmbedActivity_MembersInjector;

import playlists.PlaylistsViewFragment;
import playlists.PlaylistsViewFragment_MembersInjector;

import profile.EditProfileActivity_MembersInjector;

import quality.QualitySelector;

import register.RegisterActivity_MembersInjector;
import register.RegistrationSucess_MembersInjector;

import repository.AnimeRepository;
import repository.AnimeRepository_Factory;
import repository.AuthRepository;
import repository.AuthRepository_Factory;
import repository.AuthRepository_MembersInjector;
import repository.MediaRepository;
import repository.MediaRepository_Factory;
import repository.SettingsRepository;
import repository.SettingsRepository_Factory;
import repository.SettingsRepository_MembersInjector;

import retrofit2.Retrofit;

import seriedetails.EpisodeDetailsActivity_MembersInjector;
import seriedetails.SerieDetailsActivity_MembersInjector;

import settings.SettingsActivity_MembersInjector;

import source.PlayerSource;

import splash.SplashActivity_MembersInjector;

import streaming.MyListsViewFragment;
import streaming.MyListsViewFragment_MembersInjector;
import streaming.StreamingetailsActivity_MembersInjector;

import subtitles.SubtitleLoader;
import subtitles.SubtitleParser;

import trailer.TrailerPreviewActivity_MembersInjector;

import tracks.AudioTracks;
import tracks.TextTracks;

import upcoming.UpcomingFragment;
import upcoming.UpcomingFragment_MembersInjector;
import upcoming.UpcomingTitlesActivity_MembersInjector;

/**
 * Implements AppComponent with public provider fields that the nested static classes read through
 * an explicit DaggerAppComponent reference, since a static nested class has no outer this. Every
 * subcomponent and injector factory below takes that reference in its constructor, so all of them
 * draw from one set of memoized objects. A second component built by the Builder would have its
 * own set, and screens injected from it would not share objects with screens injected from this
 * one.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Java runs field initializers before the constructor body, so this reference already holds the
   * component when initialize builds the anonymous providers that capture it. Each of those
   * providers passes it to a new injector factory, and the factory passes it on to the
   * subcomponent it creates. That chain is how a screen's inject method reaches the fields
   * declared here.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * Wraps the Application passed to Builder. InstanceFactory returns that same object on every
   * get(), so every binding built from it (preferences, managers, the database, the token manager,
   * app name, package, version and user agent) is built from one context.
   */
  public Provider<Application> applicationProvider;

  /**
   * Memoized per component. The first get() asks AppModule for the preferences and later calls
   * return that object, so the application object, the activities and the fragments that receive
   * SharedPreferences all hold the same instance.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Each screen type has one of these provider fields, down to the streaming series detail
   * fragment. Each field's provider returns a new injector factory on every get().
   * createInjectorFactoryMap pairs each field with its screen class, so adding a screen needs a
   * field here, its assignment in initialize, a map entry, and a subcomponent with its factory.
   */
  public Provider<BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  public Provider<DownloadsMainFragmentSubcomponent.Factory> downloadsMainFragmentSubcomponentFactoryProvider;

  public Provider<PaymentSubcomponent.Factory> paymentSubcomponentFactoryProvider;

  public Provider<PaymentPaypalSubcomponent.Factory> paymentPaypalSubcomponentFactoryProvider;

  public Provider<PaymentStripeSubcomponent.Factory> paymentStripeSubcomponentFactoryProvider;

  public Provider<NotificationManagerSubcomponent.Factory> notificationManagerSubcomponentFactoryProvider;

  public Provider<PaymentDetailsSubcomponent.Factory> paymentDetailsSubcomponentFactoryProvider;

  public Provider<RegistrationSucessSubcomponent.Factory> registrationSucessSubcomponentFactoryProvider;

  public Provider<EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  public Provider<MovieDetailsActivitySubcomponent.Factory> movieDetailsActivitySubcomponentFactoryProvider;

  public Provider<SerieDetailsActivitySubcomponent.Factory> serieDetailsActivitySubcomponentFactoryProvider;

  public Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  public Provider<RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  public Provider<TrailerPreviewActivitySubcomponent.Factory> trailerPreviewActivitySubcomponentFactoryProvider;

  public Provider<UpcomingTitlesActivitySubcomponent.Factory> upcomingTitlesActivitySubcomponentFactoryProvider;

  public Provider<AnimeDetailsActivitySubcomponent.Factory> animeDetailsActivitySubcomponentFactoryProvider;

  public Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  public Provider<EmbedActivitySubcomponent.Factory> embedActivitySubcomponentFactoryProvider;
  public Provider<WatchingHistoryActivitySubcomponent.Factory> watchingHistoryActivitySubcomponentFactoryProvider;

  public Provider<EasyPlexMainPlayerSubcomponent.Factory> easyPlexMainPlayerSubcomponentFactoryProvider;

  public Provider<PasswordForgetSubcomponent.Factory> passwordForgetSubcomponentFactoryProvider;

  public Provider<CastDetailsActivitySubcomponent.Factory> castDetailsActivitySubcomponentFactoryProvider;

  public Provider<StreamingetailsActivitySubcomponent.Factory> streamingetailsActivitySubcomponentFactoryProvider;

  public Provider<EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;

  public Provider<MovieNotificationLaunchActivitySubcomponent.Factory> movieNotificationLaunchActivitySubcomponentFactoryProvider;

  public Provider<StreamingFragmentSubcomponent.Factory> streamingFragmentSubcomponentFactoryProvider;

  public Provider<DownloadedVideoPlayablesFragmentSubcomponent.Factory> downloadedVideoPlayablesFragmentSubcomponentFactoryProvider;

  public Provider<QueuedDownloadsFragmentSubcomponent.Factory> queuedDownloadsFragmentSubcomponentFactoryProvider;

  public Provider<DownloadedVideoFragmentSubcomponent.Factory> downloadedVideoFragmentSubcomponentFactoryProvider;

  public Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  public Provider<UpcomingFragmentSubcomponent.Factory> upcomingFragmentSubcomponentFactoryProvider;

  public Provider<PlaylistsViewFragmentSubcomponent.Factory> playlistsViewFragmentSubcomponentFactoryProvider;

  public Provider<MoviesListFragmentSubcomponent.Factory> moviesListFragmentSubcomponentFactoryProvider;

  public Provider<SearchDetailsFragmentSubcomponent.Factory> searchDetailsFragmentSubcomponentFactoryProvider;

  public Provider<AnimesFragmentSubcomponent.Factory> animesFragmentSubcomponentFactoryProvider;

  public Provider<StreamingListFragmentSubcomponent.Factory> streamingListFragmentSubcomponentFactoryProvider;

  public Provider<BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  public Provider<MyListsViewFragmentSubcomponent.Factory> myListsViewFragmentSubcomponentFactoryProvider;

  public Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  public Provider<TvFragmentSubcomponent.Factory> tvFragmentSubcomponentFactoryProvider;

  public Provider<StreamingTvSeriesFragmentSubcomponent.Factory> streamingTvSeriesFragmentSubcomponentFactoryProvider;

  public Provider<StreamingDetailFragmentSubcomponent.Factory> streamingDetailFragmentSubcomponentFactoryProvider;

  public Provider<StreamingMoviesFragmentSubcomponent.Factory> streamingMoviesFragmentSubcomponentFactoryProvider;

  public Provider<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  public Provider<StreamingTvSeriesDetailFragmentSubcomponent.Factory> streamingTvSeriesDetailFragmentSubcomponentFactoryProvider;

  /**
   * Memoized, and read by more screens and view models than any other binding, so all of them hold
   * one SettingsManager object. It is also passed to MediaRepository, SettingsRepository and
   * AnimeRepository, so those repositories share it with the screens as well.
   */
  public Provider<SettingsManager> settingsManagerProvider;

  /**
   * Two bindings have the same type, ApplicationInfo, and come from two different AppModule
   * methods. Only the field name tells them apart. Screens receive them through separate
   * injectApplicationInfo and injectInstalledApplicationInfo calls, so passing one field where the
   * other belongs would compile and go unnoticed.
   */
  public Provider<ApplicationInfo> applicationInfoProvider;

  public Provider<ApplicationInfo> installedApplicationInfoProvider;

  /**
   * Both Boolean bindings are memoized, so each flag is worked out once per component and every
   * screen sees the same value. This feature flag is built from AppModule alone. The device flag
   * further down also takes the Application.
   */
  public Provider<Boolean> featureFlagProvider;

  /**
   * One database per component. The seven DAO providers that follow are all built from this field,
   * so every DAO comes from the same database object and each must be assigned after it.
   */
  public Provider<EasyPlexDatabase> databaseProvider;

  public Provider<FavoritesDao> favoritesDaoProvider;

  public Provider<DownloadsDao> downloadsDaoProvider;

  /**
   * Eight fields share the type ApiService and differ only in which AppModule method built them.
   * The compiler cannot catch one passed in place of another, so the positional create calls in
   * initialize must be checked by field name when edited.
   */
  public Provider<ApiService> apiProvider;

  public Provider<HistoryDao> historyDaoProvider;

  public Provider<StreamListDao> streamListDaoProvider;

  public Provider<ResumeDao> resumeDaoProvider;

  public Provider<SeriesDao> seriesDaoProvider;

  public Provider<AnimeDao> animeDaoProvider;

  /**
   * A single memoized OkHttpClient. MediaRepository_Factory receives this same provider in two of
   * its argument positions, so both of those parameters get one client object.
   */
  public Provider<OkHttpClient> mediaClientProvider;

  public Provider<ApiService> settingsApiProvider;

  public Provider<ApiService> statusApiProvider;

  public Provider<ApiService> searchApiProvider;

  /**
   * Twelve fields share the type String: app name, package and version, user agent, and eight URL
   * bindings. As with the ApiService fields, swapping two in a create call or an inject call would
   * still compile.
   */
  public Provider<String> appNameProvider;

  public Provider<String> appPackageProvider;

  public Provider<ApiService> imdbApiProvider;

  public Provider<ApiService> streamingApiProvider;

  public Provider<Retrofit> mediaServiceProvider;

  /**
   * The shared TokenManager. authApiProvider, AnimeRepository, both AuthRepository paths and many
   * screens all receive this one object, so none of them can hold a TokenManager different from
   * the others.
   */
  public Provider<TokenManager> tokenManagerProvider;

  public Provider<ApiService> authApiProvider;

  /**
   * The one memoized MediaRepository. Its first get() pulls in the database, every DAO, the HTTP
   * client and most API bindings, so whichever screen or view model asks first pays that cost.
   * Every later request returns the same object.
   */
  public Provider<MediaRepository> mediaRepositoryProvider;

  public Provider<Boolean> deviceFlagProvider;

  public Provider<AuthManager> authManagerProvider;

  public Provider<AdsManager> adsManagerProvider;

  public Provider<StatusManager> statusManagerProvider;

  /**
   * Memoized, so every screen that receives a SharedPreferences.Editor gets the same editor
   * object, built from the Application.
   */
  public Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;

  /**
   * The view model provider fields, from here through the networks view model, are stored as their
   * factories return them. Each get() builds a new view model, while the repositories and managers
   * inside it are the shared memoized ones.
   */
  public Provider<HomeViewModel> homeViewModelProvider;

  public Provider<ApiService> upcomingApiProvider;

  public Provider<UpcomingViewModel> upcomingViewModelProvider;

  public Provider<MovieDetailViewModel> movieDetailViewModelProvider;

  public Provider<SerieDetailViewModel> serieDetailViewModelProvider;

  public Provider<SearchViewModel> searchViewModelProvider;

  /**
   * Not memoized. Each LoginViewModel or RegisterViewModel built through this provider gets its
   * own AuthRepository, separate from the ones screens get through getAuthRepository.
   */
  public Provider<AuthRepository> authRepositoryProvider;

  public Provider<LoginViewModel> loginViewModelProvider;

  public Provider<RegisterViewModel> registerViewModelProvider;

  public Provider<GenresViewModel> genresViewModelProvider;

  /**
   * Not memoized, and read only by settingsViewModelProvider. Screens never receive it; they take
   * theirs from createSettingsRepository instead.
   */
  public Provider<SettingsRepository> settingsRepositoryProvider;

  public Provider<SettingsViewModel> settingsViewModelProvider;

  public Provider<MoviesListViewModel> moviesListViewModelProvider;

  /**
   * Memoized. AnimeViewModel, PlayerViewModel, the home, playlists and streaming detail fragments,
   * the main player and NotificationManager all receive the same AnimeRepository object.
   */
  public Provider<AnimeRepository> animeRepositoryProvider;

  public Provider<AnimeViewModel> animeViewModelProvider;

  public Provider<StreamingDetailViewModel> streamingDetailViewModelProvider;

  public Provider<StreamingGenresViewModel> streamingGenresViewModelProvider;

  public Provider<PlayerViewModel> playerViewModelProvider;

  public Provider<CastersViewModel> castersViewModelProvider;

  public Provider<NetworksViewModel> networksViewModelProvider;

  /**
   * Maps each view model class to that view model's provider rather than to an instance. Looking a
   * class up builds nothing until the provider's get() runs, and each such run builds a new view
   * model.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Memoized, so every screen that receives a ViewModelFactory receives the same factory object,
   * built from the map provider above.
   */
  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The URL strings are assigned in two steps. Server and mirror are set at the end of initialize.
   * Stream, embed and the four episode URLs are set in initialize2. Nothing in initialize reads
   * the ones set later.
   */
  public Provider<String> serverUrlProvider;

  public Provider<String> mirrorUrlProvider;

  public Provider<String> streamUrlProvider;

  public Provider<String> embedUrlProvider;

  public Provider<String> appVersionProvider;

  /**
   * Read only by the main player screen. It is built from the Application in initialize2.
   */
  public Provider<String> userAgentProvider;

  /**
   * Start of the playback chain. The player source feeds the playback controller, and that
   * controller feeds both track providers. All three are memoized, so the audio and text tracks
   * are built from the one controller each component owns.
   */
  public Provider<PlayerSource> playerSourceProvider;

  public Provider<PlaybackController> playbackControllerProvider;

  public Provider<PlaybackManager> playbackManagerProvider;

  public Provider<AudioTracks> audioTracksProvider;

  public Provider<TextTracks> textTracksProvider;

  public Provider<SubtitleLoader> subtitleLoaderProvider;

  public Provider<SubtitleParser> subtitleParserProvider;

  public Provider<AdsLoader> adsLoaderProvider;

  public Provider<PlaybackState> playbackStateProvider;

  public Provider<CastManager> castManagerProvider;

  public Provider<QualitySelector> qualitySelectorProvider;

  public Provider<WatchHistory> watchHistoryProvider;

  /**
   * The four episode URL providers are read by HomeFragment only. No other screen or view model
   * takes them.
   */
  public Provider<String> episodeServerUrlProvider;

  public Provider<String> episodeMirrorUrlProvider;

  public Provider<String> episodeStreamUrlProvider;

  public Provider<String> episodeEmbedUrlProvider;

  /**
   * Runs both halves of field assignment in this order before the component can be used.
   * initialize2 needs applicationProvider from the first half, and inject paths read fields from
   * both halves. A field left unassigned would be null, and calling get() on it would throw
   * NullPointerException on first use.
   */
  public DaggerAppComponent(AppModule appModule, Application application) {
    initialize(appModule, application);
    initialize2(appModule, application);
  }

  /**
   * Entry point for callers. The Builder must be given an Application before build(), and build()
   * checks this.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. Each create call stores the provider objects it is handed
   * at that moment, so a field passed as an argument must already be assigned. Passing one before
   * its own assignment would hand null to the factory.
   */
  public final void initialize(AppModule appModule, Application application) {
    // Builder has already null-checked the Application, so this provider always holds a real
    // object.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck.provider wraps the factory. The first get() calls through to AppModule and the
    // result is cached for every later get(). This wrapper is what makes a binding one object per
    // component, and bindings stored without it are rebuilt on each get().
    this.sharedPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModule, applicationProvider));
    // These anonymous providers build nothing when the component starts. Each get() returns a new
    // injector factory bound to appComponent, and a get() happens only when
    // DispatchingAndroidInjector looks up a screen's class during injection.
    this.baseActivitySubcomponentFactoryProvider = new Provider<BaseActivitySubcomponent.Factory>() {
      @Override
      public BaseActivitySubcomponent.Factory get() {
        return new BaseActivityInjectorFactory(appComponent);
      }
    };
    // Same pattern as the provider above. The download screens' factory is created only when a
    // fragment of that exact class is injected.
    this.downloadsMainFragmentSubcomponentFactoryProvider =
        new Provider<DownloadsMainFragmentSubcomponent.Factory>() {
      @Override
      public DownloadsMainFragmentSubcomponent.Factory get() {
        return new DownloadsMainFragmentInjectorFactory(appComponent);
      }
    };
    this.paymentSubcomponentFactoryProvider = new Provider<PaymentSubcomponent.Factory>() {
      @Override
      public PaymentSubcomponent.Factory get() {
        return new PaymentInjectorFactory(appComponent);
      }
    };
    this.paymentPaypalSubcomponentFactoryProvider = new Provider<PaymentPaypalSubcomponent.Factory>() {
      @Override
      public PaymentPaypalSubcomponent.Factory get() {
        return new PaymentPaypalInjectorFactory(appComponent);
      }
    };
    this.paymentStripeSubcomponentFactoryProvider = new Provider<PaymentStripeSubcomponent.Factory>() {
      @Override
      public PaymentStripeSubcomponent.Factory get() {
        return new PaymentStripeInjectorFactory(appComponent);
      }
    };
    this.notificationManagerSubcomponentFactoryProvider =
        new Provider<NotificationManagerSubcomponent.Factory>() {
      @Override
      public NotificationManagerSubcomponent.Factory get() {
        return new NotificationManagerInjectorFactory(appComponent);
      }
    };
    this.paymentDetailsSubcomponentFactoryProvider = new Provider<PaymentDetailsSubcomponent.Factory>() {
      @Override
      public PaymentDetailsSubcomponent.Factory get() {
        return new PaymentDetailsInjectorFactory(appComponent);
      }
    };
    this.registrationSucessSubcomponentFactoryProvider =
        new Provider<RegistrationSucessSubcomponent.Factory>() {
      @Override
      public RegistrationSucessSubcomponent.Factory get() {
        return new RegistrationSucessInjectorFactory(appComponent);
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider =
        new Provider<EditProfileActivitySubcomponent.Factory>() {
      @Override
      public EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivityInjectorFactory(appComponent);
      }
    };
    this.movieDetailsActivitySubcomponentFactoryProvider =
        new Provider<MovieDetailsActivitySubcomponent.Factory>() {
      @Override
      public MovieDetailsActivitySubcomponent.Factory get() {
        return new MovieDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.serieDetailsActivitySubcomponentFactoryProvider =
        new Provider<SerieDetailsActivitySubcomponent.Factory>() {
      @Override
      public SerieDetailsActivitySubcomponent.Factory get() {
        return new SerieDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivityInjectorFactory(appComponent);
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<RegisterActivitySubcomponent.Factory>() {
      @Override
      public RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivityInjectorFactory(appComponent);
      }
    };
    this.trailerPreviewActivitySubcomponentFactoryProvider =
        new Provider<TrailerPreviewActivitySubcomponent.Factory>() {
      @Override
      public TrailerPreviewActivitySubcomponent.Factory get() {
        return new TrailerPreviewActivityInjectorFactory(appComponent);
      }
    };
    this.upcomingTitlesActivitySubcomponentFactoryProvider =
        new Provider<UpcomingTitlesActivitySubcomponent.Factory>() {
      @Override
      public UpcomingTitlesActivitySubcomponent.Factory get() {
        return new UpcomingTitlesActivityInjectorFactory(appComponent);
      }
    };
    this.animeDetailsActivitySubcomponentFactoryProvider =
        new Provider<AnimeDetailsActivitySubcomponent.Factory>() {
      @Override
      public AnimeDetailsActivitySubcomponent.Factory get() {
        return new AnimeDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivityInjectorFactory(appComponent);
      }
    };
    this.embedActivitySubcomponentFactoryProvider = new Provider<EmbedActivitySubcomponent.Factory>() {
      @Override
      public EmbedActivitySubcomponent.Factory get() {
        return new EmbedActivityInjectorFactory(appComponent);
      }
    };
    // Same pattern for the watching history screen. Its factory and subcomponent classes sit
    // further down, among the other injector factories.
    this.watchingHistoryActivitySubcomponentFactoryProvider =
        new Provider<WatchingHistoryActivitySubcomponent.Factory>() {
      @Override
      public WatchingHistoryActivitySubcomponent.Factory get() {
        return new WatchingHistoryActivityInjectorFactory(appComponent);
      }
    };
    this.easyPlexMainPlayerSubcomponentFactoryProvider =
        new Provider<EasyPlexMainPlayerSubcomponent.Factory>() {
      @Override
      public EasyPlexMainPlayerSubcomponent.Factory get() {
        return new EasyPlexMainPlayerInjectorFactory(appComponent);
      }
    };
    this.passwordForgetSubcomponentFactoryProvider = new Provider<PasswordForgetSubcomponent.Factory>() {
      @Override
      public PasswordForgetSubcomponent.Factory get() {
        return new PasswordForgetInjectorFactory(appComponent);
      }
    };
    this.castDetailsActivitySubcomponentFactoryProvider =
        new Provider<CastDetailsActivitySubcomponent.Factory>() {
      @Override
      public CastDetailsActivitySubcomponent.Factory get() {
        return new CastDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.streamingetailsActivitySubcomponentFactoryProvider =
        new Provider<StreamingetailsActivitySubcomponent.Factory>() {
      @Override
      public StreamingetailsActivitySubcomponent.Factory get() {
        return new StreamingetailsActivityInjectorFactory(appComponent);
      }
    };
    this.episodeDetailsActivitySubcomponentFactoryProvider =
        new Provider<EpisodeDetailsActivitySubcomponent.Factory>() {
      @Override
      public EpisodeDetailsActivitySubcomponent.Factory get() {
        return new EpisodeDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.movieNotificationLaunchActivitySubcomponentFactoryProvider =
        new Provider<MovieNotificationLaunchActivitySubcomponent.Factory>() {
      @Override
      public MovieNotificationLaunchActivitySubcomponent.Factory get() {
        return new MovieNotificationLaunchActivityInjectorFactory(appComponent);
      }
    };
    this.streamingFragmentSubcomponentFactoryProvider = new Provider<StreamingFragmentSubcomponent.Factory>() {
      @Override
      public StreamingFragmentSubcomponent.Factory get() {
        return new StreamingFragmentInjectorFactory(appComponent);
      }
    };
    this.downloadedVideoPlayablesFragmentSubcomponentFactoryProvider =
        new Provider<DownloadedVideoPlayablesFragmentSubcomponent.Factory>() {
      @Override
      public DownloadedVideoPlayablesFragmentSubcomponent.Factory get() {
        return new DownloadedVideoPlayablesFragmentInjectorFactory(appComponent);
      }
    };
    this.queuedDownloadsFragmentSubcomponentFactoryProvider =
        new Provider<QueuedDownloadsFragmentSubcomponent.Factory>() {
      @Override
      public QueuedDownloadsFragmentSubcomponent.Factory get() {
        return new QueuedDownloadsFragmentInjectorFactory(appComponent);
      }
    };
    this.downloadedVideoFragmentSubcomponentFactoryProvider =
        new Provider<DownloadedVideoFragmentSubcomponent.Factory>() {
      @Override
      public DownloadedVideoFragmentSubcomponent.Factory get() {
        return new DownloadedVideoFragmentInjectorFactory(appComponent);
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
      @Override
      public HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentInjectorFactory(appComponent);
      }
    };
    this.upcomingFragmentSubcomponentFactoryProvider = new Provider<UpcomingFragmentSubcomponent.Factory>() {
      @Override
      public UpcomingFragmentSubcomponent.Factory get() {
        return new UpcomingFragmentInjectorFactory(appComponent);
      }
    };
    this.playlistsViewFragmentSubcomponentFactoryProvider =
        new Provider<PlaylistsViewFragmentSubcomponent.Factory>() {
      @Override
      public PlaylistsViewFragmentSubcomponent.Factory get() {
        return new PlaylistsViewFragmentInjectorFactory(appComponent);
      }
    };
    this.moviesListFragmentSubcomponentFactoryProvider =
        new Provider<MoviesListFragmentSubcomponent.Factory>() {
      @Override
      public MoviesListFragmentSubcomponent.Factory get() {
        return new MoviesListFragmentInjectorFactory(appComponent);
      }
    };
    this.searchDetailsFragmentSubcomponentFactoryProvider =
        new Provider<SearchDetailsFragmentSubcomponent.Factory>() {
      @Override
      public SearchDetailsFragmentSubcomponent.Factory get() {
        return new SearchDetailsFragmentInjectorFactory(appComponent);
      }
    };
    this.animesFragmentSubcomponentFactoryProvider = new Provider<AnimesFragmentSubcomponent.Factory>() {
      @Override
      public AnimesFragmentSubcomponent.Factory get() {
        return new AnimesFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingListFragmentSubcomponentFactoryProvider =
        new Provider<StreamingListFragmentSubcomponent.Factory>() {
      @Override
      public StreamingListFragmentSubcomponent.Factory get() {
        return new StreamingListFragmentInjectorFactory(appComponent);
      }
    };
    this.baseFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentSubcomponent.Factory>() {
      @Override
      public BaseFragmentSubcomponent.Factory get() {
        return new BaseFragmentInjectorFactory(appComponent);
      }
    };
    this.myListsViewFragmentSubcomponentFactoryProvider =
        new Provider<MyListsViewFragmentSubcomponent.Factory>() {
      @Override
      public MyListsViewFragmentSubcomponent.Factory get() {
        return new MyListsViewFragmentInjectorFactory(appComponent);
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivityInjectorFactory(appComponent);
      }
    };
    this.tvFragmentSubcomponentFactoryProvider = new Provider<TvFragmentSubcomponent.Factory>() {
      @Override
      public TvFragmentSubcomponent.Factory get() {
        return new TvFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingTvSeriesFragmentSubcomponentFactoryProvider =
        new Provider<StreamingTvSeriesFragmentSubcomponent.Factory>() {
      @Override
      public StreamingTvSeriesFragmentSubcomponent.Factory get() {
        return new StreamingTvSeriesFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingDetailFragmentSubcomponentFactoryProvider =
        new Provider<StreamingDetailFragmentSubcomponent.Factory>() {
      @Override
      public StreamingDetailFragmentSubcomponent.Factory get() {
        return new StreamingDetailFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingMoviesFragmentSubcomponentFactoryProvider =
        new Provider<StreamingMoviesFragmentSubcomponent.Factory>() {
      @Override
      public StreamingMoviesFragmentSubcomponent.Factory get() {
        return new StreamingMoviesFragmentInjectorFactory(appComponent);
      }
    };
    this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentSubcomponent.Factory get() {
        return new SearchFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingTvSeriesDetailFragmentSubcomponentFactoryProvider =
        new Provider<StreamingTvSeriesDetailFragmentSubcomponent.Factory>() {
      @Override
      public StreamingTvSeriesDetailFragmentSubcomponent.Factory get() {
        return new StreamingTvSeriesDetailFragmentInjectorFactory(appComponent);
      }
    };
    // The memoized bindings start here. Order only matters where a line passes a field assigned
    // earlier. Several of the lines that follow take applicationProvider, which was set first.
    this.settingsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideSettingsManagerFactory.create(appModule, applicationProvider));
    this.applicationInfoProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationInfoFactory.create(appModule, applicationProvider));
    this.installedApplicationInfoProvider =
        DoubleCheck.provider(AppModule_ProvideInstalledApplicationInfoFactory.create(appModule, applicationProvider));
    this.featureFlagProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagFactory.create(appModule));
    // Must stay above the seven DAO providers that take it. Those in turn must stay above
    // mediaRepositoryProvider, which takes all of them.
    this.databaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModule, applicationProvider));
    this.favoritesDaoProvider = DoubleCheck.provider(AppModule_ProvideFavoritesDaoFactory.create(appModule, databaseProvider));
    this.downloadsDaoProvider = DoubleCheck.provider(AppModule_ProvideDownloadsDaoFactory.create(appModule, databaseProvider));
    // Built from AppModule alone. It is later passed to MediaRepository, both AuthRepository
    // paths, SettingsRepository, AnimeRepository and the genres and casters view models, so it
    // must stay above all of those.
    this.apiProvider = DoubleCheck.provider(AppModule_ProvideApiFactory.create(appModule));
    this.historyDaoProvider = DoubleCheck.provider(AppModule_ProvideHistoryDaoFactory.create(appModule, databaseProvider));
    this.streamListDaoProvider =
        DoubleCheck.provider(AppModule_ProvideStreamListDaoFactory.create(appModule, databaseProvider));
    this.resumeDaoProvider = DoubleCheck.provider(AppModule_ProvideResumeDaoFactory.create(appModule, databaseProvider));
    this.seriesDaoProvider = DoubleCheck.provider(AppModule_ProvideSeriesDaoFactory.create(appModule, databaseProvider));
    this.animeDaoProvider = DoubleCheck.provider(AppModule_ProvideAnimeDaoFactory.create(appModule, databaseProvider));
    this.mediaClientProvider = DoubleCheck.provider(AppModule_ProvideMediaClientFactory.create(appModule));
    this.settingsApiProvider = DoubleCheck.provider(AppModule_ProvideSettingsApiFactory.create(appModule));
    this.statusApiProvider = DoubleCheck.provider(AppModule_ProvideStatusApiFactory.create(appModule));
    this.searchApiProvider = DoubleCheck.provider(AppModule_ProvideSearchApiFactory.create(appModule));
    this.appNameProvider = DoubleCheck.provider(AppModule_ProvideAppNameFactory.create(appModule, applicationProvider));
    this.appPackageProvider = DoubleCheck.provider(AppModule_ProvideAppPackageFactory.create(appModule, applicationProvider));
    this.imdbApiProvider = DoubleCheck.provider(AppModule_ProvideImdbApiFactory.create(appModule));
    this.streamingApiProvider = DoubleCheck.provider(AppModule_ProvideStreamingApiFactory.create(appModule));
    this.mediaServiceProvider = DoubleCheck.provider(AppModule_ProvideMediaServiceFactory.create(appModule));
    this.tokenManagerProvider = DoubleCheck.provider(AppModule_ProvideTokenManagerFactory.create(appModule, applicationProvider));
    // The authenticated API depends on the token manager.
    this.authApiProvider = DoubleCheck.provider(AppModule_ProvideAuthApiFactory.create(appModule, tokenManagerProvider));
    // Arguments are positional and must match MediaRepository_Factory.create's parameters.
    // apiProvider fills slots three and four, mediaClientProvider fills slots ten and fifteen, and
    // authApiProvider is the twenty-first and last. Every field passed here, authApiProvider
    // included, must be assigned above this line.
    this.mediaRepositoryProvider = DoubleCheck.provider(MediaRepository_Factory.create(favoritesDaoProvider,
        downloadsDaoProvider, apiProvider, apiProvider, historyDaoProvider, streamListDaoProvider,
        resumeDaoProvider, seriesDaoProvider, animeDaoProvider, mediaClientProvider, settingsApiProvider,
        statusApiProvider, settingsManagerProvider, searchApiProvider, mediaClientProvider, appNameProvider,
        appPackageProvider, imdbApiProvider, streamingApiProvider, mediaServiceProvider, authApiProvider));
    // The device flag, the managers and the editor are built only from the Application.
    // authManagerProvider must stay above loginViewModelProvider, which takes it. The others must
    // stay above nothing in initialize, since screens read them only at injection time.
    this.deviceFlagProvider = DoubleCheck.provider(AppModule_ProvideDeviceFlagFactory.create(appModule, applicationProvider));
    this.authManagerProvider = DoubleCheck.provider(AppModule_ProvideAuthManagerFactory.create(appModule, applicationProvider));
    this.adsManagerProvider = DoubleCheck.provider(AppModule_ProvideAdsManagerFactory.create(appModule, applicationProvider));
    this.statusManagerProvider =
        DoubleCheck.provider(AppModule_ProvideStatusManagerFactory.create(appModule, applicationProvider));
    this.sharedPreferencesEditorProvider =
        DoubleCheck.provider(AppModule_ProvideSharedPreferencesEditorFactory.create(appModule, applicationProvider));
    // View model providers take mediaRepositoryProvider and settingsManagerProvider. Both must be
    // assigned above this point. Unlike the repositories, they are stored as _Factory.create
    // returns them, without the DoubleCheck.provider wrapper.
    this.homeViewModelProvider = HomeViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider);
    // Placed before upcomingViewModelProvider on the next line and before
    // settingsRepositoryProvider, since both take it. Moving it below either would pass null.
    this.upcomingApiProvider = DoubleCheck.provider(AppModule_ProvideUpcomingApiFactory.create(appModule));
    this.upcomingViewModelProvider =
        UpcomingViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider, upcomingApiProvider);
    this.movieDetailViewModelProvider =
        MovieDetailViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider);
    this.serieDetailViewModelProvider =
        SerieDetailViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider);
    // The search view model takes only the media repository. Each get() returns a new
    // SearchViewModel around the shared repository.
    this.searchViewModelProvider = SearchViewModel_Factory.create(mediaRepositoryProvider);
    // This is the AuthRepository behind LoginViewModel and RegisterViewModel. Screens get theirs
    // from getAuthRepository instead, so the two paths build separate instances. apiProvider and
    // tokenManagerProvider each fill two positional slots.
    this.authRepositoryProvider = AuthRepository_Factory.create(apiProvider, tokenManagerProvider, apiProvider,
        authApiProvider, tokenManagerProvider);
    // Each get() builds a LoginViewModel with a new AuthRepository and the shared AuthManager. For
    // example, two login view models built through the factory hold two AuthRepository objects but
    // one AuthManager and one TokenManager.
    this.loginViewModelProvider = LoginViewModel_Factory.create(authRepositoryProvider, authManagerProvider);
    // Takes only the unmemoized auth repository provider, so each RegisterViewModel also gets its
    // own AuthRepository.
    this.registerViewModelProvider = RegisterViewModel_Factory.create(authRepositoryProvider);
    // Positional: media repository, then the plain API, then the settings manager. The casters
    // view model below takes the same three in the same order.
    this.genresViewModelProvider =
        GenresViewModel_Factory.create(mediaRepositoryProvider, apiProvider, settingsManagerProvider);
    // The five providers line up with createSettingsRepository. The first apiProvider feeds the
    // constructor. The remaining four (api, settings manager, upcoming API and settings API) match
    // the four field injections in injectSettingsRepository, in that order.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(apiProvider, apiProvider,
        settingsManagerProvider, upcomingApiProvider, settingsApiProvider);
    // Each get() builds a new SettingsViewModel with a new SettingsRepository, because
    // settingsRepositoryProvider is not memoized. The media repository and settings manager it
    // receives are the shared ones.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepositoryProvider,
        mediaRepositoryProvider, settingsManagerProvider);
    this.moviesListViewModelProvider = MoviesListViewModel_Factory.create(mediaRepositoryProvider);
    // animeRepositoryProvider is wrapped in DoubleCheck.provider, as mediaRepositoryProvider is. The auth and
    // settings repository providers above are not.
    this.animeRepositoryProvider = DoubleCheck.provider(AnimeRepository_Factory.create(apiProvider, favoritesDaoProvider,
        animeDaoProvider, settingsApiProvider, settingsManagerProvider, tokenManagerProvider));
    // AnimeViewModel and PlayerViewModel both receive the memoized anime repository. Their anime
    // data comes from the same AnimeRepository object the screens hold.
    this.animeViewModelProvider = AnimeViewModel_Factory.create(animeRepositoryProvider, mediaRepositoryProvider,
        settingsManagerProvider);
    this.streamingDetailViewModelProvider =
        StreamingDetailViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider);
    this.streamingGenresViewModelProvider = StreamingGenresViewModel_Factory.create(mediaRepositoryProvider);
    // Both repositories here are memoized, so every PlayerViewModel built through the map shares
    // them with the screens.
    this.playerViewModelProvider = PlayerViewModel_Factory.create(mediaRepositoryProvider, animeRepositoryProvider);
    this.castersViewModelProvider =
        CastersViewModel_Factory.create(mediaRepositoryProvider, apiProvider, settingsManagerProvider);
    this.networksViewModelProvider = NetworksViewModel_Factory.create(mediaRepositoryProvider);
    // Java generics are invariant, so a provider of HomeViewModel is not a provider of ViewModel.
    // The raw casts are what let each typed provider enter one map. Sixteen entries follow, the
    // same number passed to builder. Adding a view model means a new provider field, its assignment
    // above, and a .put entry here.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(16)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(UpcomingViewModel.class, (Provider) upcomingViewModelProvider)
        .put(MovieDetailViewModel.class, (Provider) movieDetailViewModelProvider)
        .put(SerieDetailViewModel.class, (Provider) serieDetailViewModelProvider)
        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(RegisterViewModel.class, (Provider) registerViewModelProvider)
        .put(GenresViewModel.class, (Provider) genresViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(MoviesListViewModel.class, (Provider) moviesListViewModelProvider)
        .put(AnimeViewModel.class, (Provider) animeViewModelProvider)
        .put(StreamingDetailViewModel.class, (Provider) streamingDetailViewModelProvider)
        .put(StreamingGenresViewModel.class, (Provider) streamingGenresViewModelProvider)
        .put(PlayerViewModel.class, (Provider) playerViewModelProvider)
        .put(CastersViewModel.class, (Provider) castersViewModelProvider)
        .put(NetworksViewModel.class, (Provider) networksViewModelProvider)
        .build();
    // Must come after the map assignment, because the factory is built from viewModelMapProvider.
    // DoubleCheck makes it one ViewModelFactory per component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    // The server and mirror URLs end the first half. No line in initialize reads the fields
    // assigned in initialize2.
    this.serverUrlProvider = DoubleCheck.provider(AppModule_ProvideServerUrlFactory.create(appModule));
    this.mirrorUrlProvider = DoubleCheck.provider(AppModule_ProvideMirrorUrlFactory.create(appModule));
  }

  /**
   * Continues the field assignments. The constructor calls it second, and it needs only
   * applicationProvider from initialize plus fields assigned earlier in this method.
   */
  public final void initialize2(AppModule appModule, Application application) {
    this.streamUrlProvider = DoubleCheck.provider(AppModule_ProvideStreamUrlFactory.create(appModule));
    this.embedUrlProvider = DoubleCheck.provider(AppModule_ProvideEmbedUrlFactory.create(appModule));
    // App version and user agent are the only bindings in this half that need the Application. The
    // version is read by the splash screen only, and the user agent by the main player only.
    this.appVersionProvider = DoubleCheck.provider(AppModule_ProvideAppVersionFactory.create(appModule, applicationProvider));
    this.userAgentProvider = DoubleCheck.provider(AppModule_ProvideUserAgentFactory.create(appModule, applicationProvider));
    // The player source must precede the playback controller, and the controller must precede both
    // track providers that take it.
    this.playerSourceProvider = DoubleCheck.provider(AppModule_ProvidePlayerSourceFactory.create(appModule));
    this.playbackControllerProvider =
        DoubleCheck.provider(AppModule_ProvidePlaybackControllerFactory.create(appModule, playerSourceProvider));
    this.playbackManagerProvider = DoubleCheck.provider(AppModule_ProvidePlaybackManagerFactory.create(appModule));
    this.audioTracksProvider =
        DoubleCheck.provider(AppModule_ProvideAudioTracksFactory.create(appModule, playbackControllerProvider));
    this.textTracksProvider =
        DoubleCheck.provider(AppModule_ProvideTextTracksFactory.create(appModule, playbackControllerProvider));
    // These player bindings take nothing but AppModule, so their order here does not affect
    // correctness. The main player screen is the only one that reads them.
    this.subtitleLoaderProvider = DoubleCheck.provider(AppModule_ProvideSubtitleLoaderFactory.create(appModule));
    this.subtitleParserProvider = DoubleCheck.provider(AppModule_ProvideSubtitleParserFactory.create(appModule));
    this.adsLoaderProvider = DoubleCheck.provider(AppModule_ProvideAdsLoaderFactory.create(appModule));
    this.playbackStateProvider = DoubleCheck.provider(AppModule_ProvidePlaybackStateFactory.create(appModule));
    this.castManagerProvider = DoubleCheck.provider(AppModule_ProvideCastManagerFactory.create(appModule));
    this.qualitySelectorProvider = DoubleCheck.provider(AppModule_ProvideQualitySelectorFactory.create(appModule));
    this.watchHistoryProvider = DoubleCheck.provider(AppModule_ProvideWatchHistoryFactory.create(appModule));
    // Read only by HomeFragment. They are assigned here, after the server and mirror URLs in
    // initialize.
    this.episodeServerUrlProvider = DoubleCheck.provider(AppModule_ProvideEpisodeServerUrlFactory.create(appModule));
    this.episodeMirrorUrlProvider = DoubleCheck.provider(AppModule_ProvideEpisodeMirrorUrlFactory.create(appModule));
    this.episodeStreamUrlProvider = DoubleCheck.provider(AppModule_ProvideEpisodeStreamUrlFactory.create(appModule));
    this.episodeEmbedUrlProvider = DoubleCheck.provider(AppModule_ProvideEpisodeEmbedUrlFactory.create(appModule));
  }

  /**
   * Sets the auth API and token manager fields on an AuthRepository the caller already built, then
   * returns that same object so the call can be chained. getAuthRepository is its only caller in
   * this class.
   */
  @CanIgnoreReturnValue
  public final AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    AuthRepository_MembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
    return instance;
  }

  /**
   * Calls newInstance on every call instead of reading a stored provider. The constructor gets
   * apiProvider twice and tokenManagerProvider once; injectAuthRepository then sets authApi and
   * tokenManager again as fields.
   */
  public final AuthRepository getAuthRepository() {
    // Worked example: injecting HomeFragment, SettingsActivity and Payment once each calls this
    // three times and yields three AuthRepository objects. All three share one TokenManager, one
    // plain API and one auth API.
    return injectAuthRepository(
        AuthRepository_Factory.newInstance(apiProvider.get(), tokenManagerProvider.get(), apiProvider.get()));
  }

  // Builds the dispatching injector from the per-class injector factories.
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
    // The second map is empty, so only the class-keyed injector factories from
    // createInjectorFactoryMap are registered. A new map is built on every call, so each caller
    // gets its own.
    return DispatchingAndroidInjector_Factory.newInstance(createInjectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * DispatchingAndroidInjector looks up an instance by its exact runtime class. A subclass of
   * BaseActivity or BaseFragment is therefore not matched by those entries and needs its own key.
   * A key put twice makes ImmutableMap's build() throw IllegalArgumentException, so a new screen
   * must not reuse an existing class key.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorFactoryMap() {
    // The expected size is only a Guava sizing hint; the map takes all 45 entries below. Each key needs a
    // matching subcomponent factory provider assigned in initialize. The raw casts exist for the
    // same generic-invariance reason as the view model map.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(44)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider)
        .put(DownloadsMainFragment.class, (Provider) downloadsMainFragmentSubcomponentFactoryProvider)
        .put(Payment.class, (Provider) paymentSubcomponentFactoryProvider)
        .put(PaymentPaypal.class, (Provider) paymentPaypalSubcomponentFactoryProvider)
        .put(PaymentStripe.class, (Provider) paymentStripeSubcomponentFactoryProvider)
        .put(NotificationManager.class, (Provider) notificationManagerSubcomponentFactoryProvider)
        .put(PaymentDetails.class, (Provider) paymentDetailsSubcomponentFactoryProvider)
        .put(RegistrationSucess.class, (Provider) registrationSucessSubcomponentFactoryProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
        .put(MovieDetailsActivity.class, (Provider) movieDetailsActivitySubcomponentFactoryProvider)
        .put(SerieDetailsActivity.class, (Provider) serieDetailsActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
        .put(TrailerPreviewActivity.class, (Provider) trailerPreviewActivitySubcomponentFactoryProvider)
        .put(UpcomingTitlesActivity.class, (Provider) upcomingTitlesActivitySubcomponentFactoryProvider)
        .put(AnimeDetailsActivity.class, (Provider) animeDetailsActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(EmbedActivity.class, (Provider) embedActivitySubcomponentFactoryProvider)
        .put(WatchingHistoryActivity.class, (Provider) watchingHistoryActivitySubcomponentFactoryProvider)
        .put(EasyPlexMainPlayer.class, (Provider) easyPlexMainPlayerSubcomponentFactoryProvider)
        .put(PasswordForget.class, (Provider) passwordForgetSubcomponentFactoryProvider)
        .put(CastDetailsActivity.class, (Provider) castDetailsActivitySubcomponentFactoryProvider)
        .put(StreamingetailsActivity.class, (Provider) streamingetailsActivitySubcomponentFactoryProvider)
        .put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider)
        .put(MovieNotificationLaunchActivity.class,
            (Provider) movieNotificationLaunchActivitySubcomponentFactoryProvider)
        .put(StreamingFragment.class, (Provider) streamingFragmentSubcomponentFactoryProvider)
        .put(DownloadedVideoPlayablesFragment.class,
            (Provider) downloadedVideoPlayablesFragmentSubcomponentFactoryProvider)
        .put(QueuedDownloadsFragment.class, (Provider) queuedDownloadsFragmentSubcomponentFactoryProvider)
        .put(DownloadedVideoFragment.class, (Provider) downloadedVideoFragmentSubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
        .put(UpcomingFragment.class, (Provider) upcomingFragmentSubcomponentFactoryProvider)
        .put(PlaylistsViewFragment.class, (Provider) playlistsViewFragmentSubcomponentFactoryProvider)
        .put(MoviesListFragment.class, (Provider) moviesListFragmentSubcomponentFactoryProvider)
        .put(SearchDetailsFragment.class, (Provider) searchDetailsFragmentSubcomponentFactoryProvider)
        .put(AnimesFragment.class, (Provider) animesFragmentSubcomponentFactoryProvider)
        .put(StreamingListFragment.class, (Provider) streamingListFragmentSubcomponentFactoryProvider)
        .put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider)
        .put(MyListsViewFragment.class, (Provider) myListsViewFragmentSubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(TvFragment.class, (Provider) tvFragmentSubcomponentFactoryProvider)
        .put(StreamingTvSeriesFragment.class, (Provider) streamingTvSeriesFragmentSubcomponentFactoryProvider)
        .put(StreamingDetailFragment.class, (Provider) streamingDetailFragmentSubcomponentFactoryProvider)
        .put(StreamingMoviesFragment.class, (Provider) streamingMoviesFragmentSubcomponentFactoryProvider)
        .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
        .put(StreamingTvSeriesDetailFragment.class,
            (Provider) streamingTvSeriesDetailFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a MoviesListViewModel directly around the shared media repository, outside the view
   * model map and the ViewModelFactory. StreamingListFragment is its only caller and gets a new
   * one on each injection.
   */
  public final MoviesListViewModel createMoviesListViewModel() {
    return MoviesListViewModel_Factory.newInstance(mediaRepositoryProvider.get());
  }

  /**
   * Gives the app its own injector built by getDispatchingAndroidInjector. Because that method builds a
   * new map each call, this injector is not shared with the activities that also receive one.
   */
  @CanIgnoreReturnValue
  public final EasyPlexApp injectEasyPlexApp(EasyPlexApp instance) {
    // The preferences and settings manager set here are the same memoized objects that screens
    // receive later. The android injector set between them is built fresh by the call it makes.
    EasyPlexApp_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    EasyPlexApp_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
    EasyPlexApp_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(EasyPlexApp app) {
    injectEasyPlexApp(app);
  }

  /**
   * newInstance runs on each call, so every screen injected through it gets its own repository
   * rather than a shared one.
   */
  public final SettingsRepository createSettingsRepository() {
    // newInstance takes apiProvider once for the constructor. injectSettingsRepository then sets
    // api again along with three more fields, so the result carries four values, all from memoized
    // providers.
    return injectSettingsRepository(SettingsRepository_Factory.newInstance(apiProvider.get()));
  }

  @CanIgnoreReturnValue
  public final SettingsRepository injectSettingsRepository(SettingsRepository instance) {
    SettingsRepository_MembersInjector.injectApi(instance, apiProvider.get());
    SettingsRepository_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    SettingsRepository_MembersInjector.injectUpcomingApi(instance, upcomingApiProvider.get());
    SettingsRepository_MembersInjector.injectSettingsApi(instance, settingsApiProvider.get());
    return instance;
  }

  /**
   * Built by its injector factory once per injection. Its inject method fills the fragment with
   * the shared view model factory, media repository and managers, plus a new AuthRepository.
   */
  public static final class StreamingTvSeriesDetailFragmentSubcomponentImpl
      implements StreamingTvSeriesDetailFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingTvSeriesDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StreamingTvSeriesDetailFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StreamingTvSeriesDetailFragment fragment) {
      injectStreamingTvSeriesDetailFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingTvSeriesDetailFragment injectStreamingTvSeriesDetailFragment(
        StreamingTvSeriesDetailFragment instance) {
      // The view model factory is set first. It is memoized, so every screen gets the same factory
      // object.
      StreamingTvSeriesDetailFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingTvSeriesDetailFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingTvSeriesDetailFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      // getAuthRepository builds a new AuthRepository for each injection.
      StreamingTvSeriesDetailFragment_MembersInjector.injectAuthRepository(instance,
          appComponent.getAuthRepository());
      StreamingTvSeriesDetailFragment_MembersInjector.injectTokenManager(instance,
          appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Both values are shared, the ViewModelFactory and the memoized MediaRepository, so injecting
   * this fragment again creates no new objects.
   */
  public static final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public SearchFragmentSubcomponentImpl(DaggerAppComponent appComponent, SearchFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SearchFragment injectSearchFragment(SearchFragment instance) {
      // The factory comes before the repository. Both calls read memoized providers, so their
      // relative order has no effect on what is set.
      SearchFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SearchFragment_MembersInjector.injectMediaRepository(instance, appComponent.mediaRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Only the shared ViewModelFactory is injected. Repeated injections of this fragment create no
   * new objects because that provider is memoized.
   */
  public static final class StreamingMoviesFragmentSubcomponentImpl implements StreamingMoviesFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingMoviesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StreamingMoviesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StreamingMoviesFragment fragment) {
      injectStreamingMoviesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingMoviesFragment injectStreamingMoviesFragment(StreamingMoviesFragment instance) {
      StreamingMoviesFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Mixes shared and per-injection values. The anime and media repositories, the managers and the
   * factory are memoized, while getAuthRepository builds a new AuthRepository each time inject
   * runs.
   */
  public static final class StreamingDetailFragmentSubcomponentImpl implements StreamingDetailFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StreamingDetailFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StreamingDetailFragment fragment) {
      injectStreamingDetailFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingDetailFragment injectStreamingDetailFragment(StreamingDetailFragment instance) {
      StreamingDetailFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingDetailFragment_MembersInjector.injectAnimeRepository(instance,
          appComponent.animeRepositoryProvider.get());
      // A new AuthRepository per injection, not the one the anime repository or the view models
      // hold.
      StreamingDetailFragment_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      StreamingDetailFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingDetailFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      StreamingDetailFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Each inject() call fetches every value from its provider again when it runs.
   */
  public static final class StreamingTvSeriesFragmentSubcomponentImpl
      implements StreamingTvSeriesFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingTvSeriesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StreamingTvSeriesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StreamingTvSeriesFragment fragment) {
      injectStreamingTvSeriesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingTvSeriesFragment injectStreamingTvSeriesFragment(StreamingTvSeriesFragment instance) {
      // Five values in total. All except the AuthRepository from getAuthRepository are memoized.
      StreamingTvSeriesFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingTvSeriesFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingTvSeriesFragment_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      StreamingTvSeriesFragment_MembersInjector.injectTokenManager(instance,
          appComponent.tokenManagerProvider.get());
      StreamingTvSeriesFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Gets a SettingsRepository from createSettingsRepository, a new one per injection, and no view model
   * factory.
   */
  public static final class TvFragmentSubcomponentImpl implements TvFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public TvFragmentSubcomponentImpl(DaggerAppComponent appComponent, TvFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TvFragment fragment) {
      injectTvFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final TvFragment injectTvFragment(TvFragment instance) {
      // createSettingsRepository builds a new repository here, so two TvFragment injections hold
      // two separate SettingsRepository objects that share one API and one SettingsManager.
      TvFragment_MembersInjector.injectSettingsRepository(instance, appComponent.createSettingsRepository());
      TvFragment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Receives both SharedPreferences and its Editor, each memoized, plus a new AuthRepository per
   * injection. Its AdsManager and AuthManager are the same objects the splash, home, player and
   * base screens get.
   */
  public static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public SettingsActivitySubcomponentImpl(DaggerAppComponent appComponent, SettingsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // getAuthRepository runs inside inject, so the repository is built at injection time, after
      // the view model factory has been set.
      SettingsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      SettingsActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      SettingsActivity_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      SettingsActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      SettingsActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      SettingsActivity_MembersInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
      SettingsActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      return instance;
    }
  }

  /**
   * The only per-injection value here is the SettingsRepository. Everything else, including both
   * repositories passed next to it, is memoized.
   */
  public static final class MyListsViewFragmentSubcomponentImpl implements MyListsViewFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public MyListsViewFragmentSubcomponentImpl(DaggerAppComponent appComponent, MyListsViewFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MyListsViewFragment fragment) {
      injectMyListsViewFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final MyListsViewFragment injectMyListsViewFragment(MyListsViewFragment instance) {
      MyListsViewFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      MyListsViewFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      MyListsViewFragment_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      // A new SettingsRepository per injection, while the media repository set on the next line is
      // shared.
      MyListsViewFragment_MembersInjector.injectSettingsRepository(instance, appComponent.createSettingsRepository());
      MyListsViewFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      MyListsViewFragment_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      MyListsViewFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under BaseFragment.class only. Lookup is by runtime class, so a subclass instance
   * is not injected through this subcomponent unless it has its own map entry.
   */
  public static final class BaseFragmentSubcomponentImpl implements BaseFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public BaseFragmentSubcomponentImpl(DaggerAppComponent appComponent, BaseFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The only screen that gets a MoviesListViewModel directly, from createMoviesListViewModel,
   * alongside the ViewModelFactory it also receives. That view model and the AuthRepository are
   * both new on each injection.
   */
  public static final class StreamingListFragmentSubcomponentImpl implements StreamingListFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingListFragmentSubcomponentImpl(DaggerAppComponent appComponent, StreamingListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StreamingListFragment fragment) {
      injectStreamingListFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingListFragment injectStreamingListFragment(StreamingListFragment instance) {
      StreamingListFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingListFragment_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      StreamingListFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingListFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      StreamingListFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      // This view model is built by newInstance outside the map, so it is a separate object from
      // any MoviesListViewModel the factory produces.
      StreamingListFragment_MembersInjector.injectMoviesListViewModel(instance,
          appComponent.createMoviesListViewModel());
      return instance;
    }
  }

  /**
   * Like TvFragment, it receives a per-injection SettingsRepository and the shared
   * SettingsManager, and no ViewModelFactory.
   */
  public static final class AnimesFragmentSubcomponentImpl implements AnimesFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public AnimesFragmentSubcomponentImpl(DaggerAppComponent appComponent, AnimesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AnimesFragment fragment) {
      injectAnimesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final AnimesFragment injectAnimesFragment(AnimesFragment instance) {
      AnimesFragment_MembersInjector.injectSettingsRepository(instance, appComponent.createSettingsRepository());
      AnimesFragment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Only the shared ViewModelFactory is injected. Nothing here is rebuilt per injection.
   */
  public static final class SearchDetailsFragmentSubcomponentImpl implements SearchDetailsFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public SearchDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, SearchDetailsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SearchDetailsFragment fragment) {
      injectSearchDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SearchDetailsFragment injectSearchDetailsFragment(SearchDetailsFragment instance) {
      SearchDetailsFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same single injection as the search details fragment. The shared factory supplies all its view
   * models.
   */
  public static final class MoviesListFragmentSubcomponentImpl implements MoviesListFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public MoviesListFragmentSubcomponentImpl(DaggerAppComponent appComponent, MoviesListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MoviesListFragment fragment) {
      injectMoviesListFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final MoviesListFragment injectMoviesListFragment(MoviesListFragment instance) {
      MoviesListFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Every value injected here is memoized, so injecting the fragment again reuses the same seven
   * objects. The view model factory is set last rather than first.
   */
  public static final class PlaylistsViewFragmentSubcomponentImpl implements PlaylistsViewFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public PlaylistsViewFragmentSubcomponentImpl(DaggerAppComponent appComponent, PlaylistsViewFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PlaylistsViewFragment fragment) {
      injectPlaylistsViewFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final PlaylistsViewFragment injectPlaylistsViewFragment(PlaylistsViewFragment instance) {
      PlaylistsViewFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      PlaylistsViewFragment_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      PlaylistsViewFragment_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      PlaylistsViewFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      PlaylistsViewFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      PlaylistsViewFragment_MembersInjector.injectAnimeRepository(instance,
          appComponent.animeRepositoryProvider.get());
      PlaylistsViewFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Two shared values, settings manager then view model factory. No repository is injected
   * directly.
   */
  public static final class UpcomingFragmentSubcomponentImpl implements UpcomingFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public UpcomingFragmentSubcomponentImpl(DaggerAppComponent appComponent, UpcomingFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(UpcomingFragment fragment) {
      injectUpcomingFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final UpcomingFragment injectUpcomingFragment(UpcomingFragment instance) {
      UpcomingFragment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      UpcomingFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects twenty-two values. Only the SettingsRepository and the AuthRepository are new on each
   * injection. The rest, including all eight URL strings, are memoized.
   */
  public static final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public HomeFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      HomeFragment_MembersInjector.injectMediaRepository(instance, appComponent.mediaRepositoryProvider.get());
      HomeFragment_MembersInjector.injectAnimeRepository(instance, appComponent.animeRepositoryProvider.get());
      // A new SettingsRepository per injection, built by createSettingsRepository.
      HomeFragment_MembersInjector.injectSettingsRepository(instance, appComponent.createSettingsRepository());
      HomeFragment_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      HomeFragment_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      HomeFragment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      HomeFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      HomeFragment_MembersInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
      HomeFragment_MembersInjector.injectAppName(instance, appComponent.appNameProvider.get());
      HomeFragment_MembersInjector.injectAppPackage(instance, appComponent.appPackageProvider.get());
      HomeFragment_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      HomeFragment_MembersInjector.injectStatusManager(instance, appComponent.statusManagerProvider.get());
      HomeFragment_MembersInjector.injectServerUrl(instance, appComponent.serverUrlProvider.get());
      HomeFragment_MembersInjector.injectMirrorUrl(instance, appComponent.mirrorUrlProvider.get());
      HomeFragment_MembersInjector.injectStreamUrl(instance, appComponent.streamUrlProvider.get());
      HomeFragment_MembersInjector.injectEmbedUrl(instance, appComponent.embedUrlProvider.get());
      // The four episode URL providers are read here and nowhere else.
      HomeFragment_MembersInjector.injectEpisodeServerUrl(instance, appComponent.episodeServerUrlProvider.get());
      HomeFragment_MembersInjector.injectEpisodeMirrorUrl(instance, appComponent.episodeMirrorUrlProvider.get());
      HomeFragment_MembersInjector.injectEpisodeStreamUrl(instance, appComponent.episodeStreamUrlProvider.get());
      HomeFragment_MembersInjector.injectEpisodeEmbedUrl(instance, appComponent.episodeEmbedUrlProvider.get());
      return instance;
    }
  }

  /**
   * The three download fragments are injected through DownloadListFragment_MembersInjector with
   * the same two values. A change to those members affects all three subcomponents.
   */
  public static final class DownloadedVideoFragmentSubcomponentImpl implements DownloadedVideoFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public DownloadedVideoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DownloadedVideoFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DownloadedVideoFragment fragment) {
      injectDownloadedVideoFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final DownloadedVideoFragment injectDownloadedVideoFragment(DownloadedVideoFragment instance) {
      // Media repository first, then the settings manager, both memoized and shared with every
      // other screen.
      DownloadListFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      DownloadListFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Identical injection to the downloaded video fragment. It has its own map key because lookup is
   * by exact class.
   */
  public static final class QueuedDownloadsFragmentSubcomponentImpl implements QueuedDownloadsFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public QueuedDownloadsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        QueuedDownloadsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(QueuedDownloadsFragment fragment) {
      injectQueuedDownloadsFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final QueuedDownloadsFragment injectQueuedDownloadsFragment(QueuedDownloadsFragment instance) {
      DownloadListFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      DownloadListFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * The third of the download fragments that use the shared list injector. Its two values match
   * the other two.
   */
  public static final class DownloadedVideoPlayablesFragmentSubcomponentImpl
      implements DownloadedVideoPlayablesFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public DownloadedVideoPlayablesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DownloadedVideoPlayablesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DownloadedVideoPlayablesFragment fragment) {
      injectDownloadedVideoPlayablesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final DownloadedVideoPlayablesFragment injectDownloadedVideoPlayablesFragment(
        DownloadedVideoPlayablesFragment instance) {
      DownloadListFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      DownloadListFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * All six values are memoized. The token manager and auth manager here are the same objects the
   * activities receive.
   */
  public static final class StreamingFragmentSubcomponentImpl implements StreamingFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingFragmentSubcomponentImpl(DaggerAppComponent appComponent, StreamingFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StreamingFragment fragment) {
      injectStreamingFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingFragment injectStreamingFragment(StreamingFragment instance) {
      StreamingFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      StreamingFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      StreamingFragment_MembersInjector.injectMediaRepository(instance, appComponent.mediaRepositoryProvider.get());
      StreamingFragment_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      StreamingFragment_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      StreamingFragment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Five memoized values. The notification-launched detail screen gets no AuthRepository and no
   * SettingsRepository.
   */
  public static final class MovieNotificationLaunchActivitySubcomponentImpl
      implements MovieNotificationLaunchActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public MovieNotificationLaunchActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MovieNotificationLaunchActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MovieNotificationLaunchActivity activity) {
      injectMovieNotificationLaunchActivity(activity);
    }

    @CanIgnoreReturnValue
    public final MovieNotificationLaunchActivity injectMovieNotificationLaunchActivity(
        MovieNotificationLaunchActivity instance) {
      MovieNotificationLaunchActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      MovieNotificationLaunchActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      MovieNotificationLaunchActivity_MembersInjector.injectAuthManager(instance,
          appComponent.authManagerProvider.get());
      MovieNotificationLaunchActivity_MembersInjector.injectTokenManager(instance,
          appComponent.tokenManagerProvider.get());
      MovieNotificationLaunchActivity_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Gets the feature flag and both ApplicationInfo bindings, the installed one first, plus shared
   * managers and the media repository. All seven are memoized.
   */
  public static final class EpisodeDetailsActivitySubcomponentImpl implements EpisodeDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public EpisodeDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EpisodeDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EpisodeDetailsActivity activity) {
      injectEpisodeDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final EpisodeDetailsActivity injectEpisodeDetailsActivity(EpisodeDetailsActivity instance) {
      EpisodeDetailsActivity_MembersInjector.injectFeatureFlag(instance, appComponent.featureFlagProvider.get());
      EpisodeDetailsActivity_MembersInjector.injectInstalledApplicationInfo(instance,
          appComponent.installedApplicationInfoProvider.get());
      EpisodeDetailsActivity_MembersInjector.injectApplicationInfo(instance,
          appComponent.applicationInfoProvider.get());
      EpisodeDetailsActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      EpisodeDetailsActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      EpisodeDetailsActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      EpisodeDetailsActivity_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Nineteen values, of which the SettingsRepository and AuthRepository are built per injection.
   * It takes the four server, mirror, stream and embed URLs but none of the episode URLs.
   */
  public static final class StreamingetailsActivitySubcomponentImpl implements StreamingetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        StreamingetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(StreamingetailsActivity activity) {
      injectStreamingetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final StreamingetailsActivity injectStreamingetailsActivity(StreamingetailsActivity instance) {
      StreamingetailsActivity_MembersInjector.injectFeatureFlag(instance, appComponent.featureFlagProvider.get());
      StreamingetailsActivity_MembersInjector.injectApplicationInfo(instance,
          appComponent.applicationInfoProvider.get());
      StreamingetailsActivity_MembersInjector.injectInstalledApplicationInfo(instance,
          appComponent.installedApplicationInfoProvider.get());
      StreamingetailsActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingetailsActivity_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      StreamingetailsActivity_MembersInjector.injectDeviceFlag(instance, appComponent.deviceFlagProvider.get());
      StreamingetailsActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      StreamingetailsActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      // createSettingsRepository and getAuthRepository each build one new object here, on every
      // injection of this activity.
      StreamingetailsActivity_MembersInjector.injectSettingsRepository(instance, appComponent.createSettingsRepository());
      StreamingetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      StreamingetailsActivity_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingetailsActivity_MembersInjector.injectAppName(instance, appComponent.appNameProvider.get());
      StreamingetailsActivity_MembersInjector.injectAppPackage(instance, appComponent.appPackageProvider.get());
      StreamingetailsActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      StreamingetailsActivity_MembersInjector.injectServerUrl(instance, appComponent.serverUrlProvider.get());
      StreamingetailsActivity_MembersInjector.injectMirrorUrl(instance, appComponent.mirrorUrlProvider.get());
      StreamingetailsActivity_MembersInjector.injectStreamUrl(instance, appComponent.streamUrlProvider.get());
      StreamingetailsActivity_MembersInjector.injectEmbedUrl(instance, appComponent.embedUrlProvider.get());
      StreamingetailsActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Eighteen values, built the same way as the streaming details activity but without the feature
   * flag or either ApplicationInfo. The repositories from createSettingsRepository and
   * getAuthRepository are new per injection.
   */
  public static final class CastDetailsActivitySubcomponentImpl implements CastDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public CastDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, CastDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CastDetailsActivity activity) {
      injectCastDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final CastDetailsActivity injectCastDetailsActivity(CastDetailsActivity instance) {
      CastDetailsActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      CastDetailsActivity_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      CastDetailsActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      CastDetailsActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      CastDetailsActivity_MembersInjector.injectSettingsRepository(instance, appComponent.createSettingsRepository());
      CastDetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      CastDetailsActivity_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      CastDetailsActivity_MembersInjector.injectDeviceFlag(instance, appComponent.deviceFlagProvider.get());
      CastDetailsActivity_MembersInjector.injectAppName(instance, appComponent.appNameProvider.get());
      CastDetailsActivity_MembersInjector.injectAppPackage(instance, appComponent.appPackageProvider.get());
      CastDetailsActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      CastDetailsActivity_MembersInjector.injectServerUrl(instance, appComponent.serverUrlProvider.get());
      CastDetailsActivity_MembersInjector.injectMirrorUrl(instance, appComponent.mirrorUrlProvider.get());
      CastDetailsActivity_MembersInjector.injectStreamUrl(instance, appComponent.streamUrlProvider.get());
      CastDetailsActivity_MembersInjector.injectEmbedUrl(instance, appComponent.embedUrlProvider.get());
      CastDetailsActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Gets its own injector from getDispatchingAndroidInjector, a new map built for this injection.
   */
  public static final class PasswordForgetSubcomponentImpl implements PasswordForgetSubcomponent {
    public final DaggerAppComponent appComponent;

    public PasswordForgetSubcomponentImpl(DaggerAppComponent appComponent, PasswordForget activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PasswordForget activity) {
      injectPasswordForget(activity);
    }

    @CanIgnoreReturnValue
    public final PasswordForget injectPasswordForget(PasswordForget instance) {
      // The android injector is set first and is a new DispatchingAndroidInjector built for this
      // injection. The remaining four values are memoized.
      PasswordForget_MembersInjector.injectAndroidInjector(instance, appComponent.getDispatchingAndroidInjector());
      PasswordForget_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      PasswordForget_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      PasswordForget_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      PasswordForget_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects through two members injectors in turn. The settings manager is set through both, and
   * since that provider is memoized, both calls pass the same object.
   */
  public static final class EasyPlexMainPlayerSubcomponentImpl implements EasyPlexMainPlayerSubcomponent {
    public final DaggerAppComponent appComponent;

    public EasyPlexMainPlayerSubcomponentImpl(DaggerAppComponent appComponent, EasyPlexMainPlayer player) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EasyPlexMainPlayer player) {
      injectEasyPlexMainPlayer(player);
    }

    @CanIgnoreReturnValue
    public final EasyPlexMainPlayer injectEasyPlexMainPlayer(EasyPlexMainPlayer instance) {
      EasyPlexMainPlayer_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      // The user agent is set only for this screen. Its provider is memoized, so every player
      // instance gets the same string.
      EasyPlexMainPlayer_MembersInjector.injectUserAgent(instance, appComponent.userAgentProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectDeviceFlag(instance, appComponent.deviceFlagProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectAppPackage(instance, appComponent.appPackageProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectAppName(instance, appComponent.appNameProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectServerUrl(instance, appComponent.serverUrlProvider.get());
      EasyPlexMainPlayer_MembersInjector.injectMirrorUrl(instance, appComponent.mirrorUrlProvider.get());
      // From here on, values go through EasyPlexPlayerActivity_MembersInjector after the player's own
      // fields above.
      EasyPlexPlayerActivity_MembersInjector.injectPlaybackController(instance,
          appComponent.playbackControllerProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectPlaybackManager(instance, appComponent.playbackManagerProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectAudioTracks(instance, appComponent.audioTracksProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectTextTracks(instance, appComponent.textTracksProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectSubtitleLoader(instance, appComponent.subtitleLoaderProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectSubtitleParser(instance, appComponent.subtitleParserProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectAdsLoader(instance, appComponent.adsLoaderProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectPlaybackState(instance, appComponent.playbackStateProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectCastManager(instance, appComponent.castManagerProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectQualitySelector(instance, appComponent.qualitySelectorProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectStatusManager(instance, appComponent.statusManagerProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      // The watch history binding is read only here, and the two repositories that follow are the
      // shared memoized ones.
      EasyPlexPlayerActivity_MembersInjector.injectWatchHistory(instance, appComponent.watchHistoryProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectMediaRepository(instance, appComponent.mediaRepositoryProvider.get());
      EasyPlexPlayerActivity_MembersInjector.injectAnimeRepository(instance, appComponent.animeRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * A single value, the shared SettingsManager. Injecting this activity builds nothing new.
   */
  public static final class EmbedActivitySubcomponentImpl implements EmbedActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public EmbedActivitySubcomponentImpl(DaggerAppComponent appComponent, EmbedActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EmbedActivity activity) {
      injectEmbedActivity(activity);
    }

    @CanIgnoreReturnValue
    public final EmbedActivity injectEmbedActivity(EmbedActivity instance) {
      EmbedActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * The only screen that receives appVersion. Its feature flag and ApplicationInfo are memoized,
   * so they match what the detail screens receive.
   */
  public static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public SplashActivitySubcomponentImpl(DaggerAppComponent appComponent, SplashActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @CanIgnoreReturnValue
    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      SplashActivity_MembersInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
      SplashActivity_MembersInjector.injectStatusManager(instance, appComponent.statusManagerProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectApplicationInfo(instance, appComponent.applicationInfoProvider.get());
      // The app version string comes from the Application and is computed once per component.
      SplashActivity_MembersInjector.injectAppVersion(instance, appComponent.appVersionProvider.get());
      SplashActivity_MembersInjector.injectFeatureFlag(instance, appComponent.featureFlagProvider.get());
      return instance;
    }
  }

  /**
   * Twelve values, with the AuthRepository as the only one built per injection. It also receives
   * the feature flag and both ApplicationInfo bindings, as the movie and series detail screens do.
   */
  public static final class AnimeDetailsActivitySubcomponentImpl implements AnimeDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public AnimeDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, AnimeDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AnimeDetailsActivity activity) {
      injectAnimeDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final AnimeDetailsActivity injectAnimeDetailsActivity(AnimeDetailsActivity instance) {
      AnimeDetailsActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      AnimeDetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      AnimeDetailsActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      AnimeDetailsActivity_MembersInjector.injectDeviceFlag(instance, appComponent.deviceFlagProvider.get());
      AnimeDetailsActivity_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      AnimeDetailsActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      AnimeDetailsActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      AnimeDetailsActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      AnimeDetailsActivity_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      AnimeDetailsActivity_MembersInjector.injectFeatureFlag(instance, appComponent.featureFlagProvider.get());
      AnimeDetailsActivity_MembersInjector.injectApplicationInfo(instance,
          appComponent.applicationInfoProvider.get());
      AnimeDetailsActivity_MembersInjector.injectInstalledApplicationInfo(instance,
          appComponent.installedApplicationInfoProvider.get());
      return instance;
    }
  }

  /**
   * Builds its own injector map through getDispatchingAndroidInjector on each injection.
   */
  public static final class UpcomingTitlesActivitySubcomponentImpl implements UpcomingTitlesActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public UpcomingTitlesActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UpcomingTitlesActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(UpcomingTitlesActivity activity) {
      injectUpcomingTitlesActivity(activity);
    }

    @CanIgnoreReturnValue
    public final UpcomingTitlesActivity injectUpcomingTitlesActivity(UpcomingTitlesActivity instance) {
      // A new android injector and a new 45-entry map are built on each injection of this
      // activity.
      UpcomingTitlesActivity_MembersInjector.injectAndroidInjector(instance, appComponent.getDispatchingAndroidInjector());
      UpcomingTitlesActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      UpcomingTitlesActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Like the upcoming titles screen and the password reset screen, it receives a new
   * DispatchingAndroidInjector each time, built from a fresh 45-entry map.
   */
  public static final class TrailerPreviewActivitySubcomponentImpl implements TrailerPreviewActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public TrailerPreviewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TrailerPreviewActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TrailerPreviewActivity activity) {
      injectTrailerPreviewActivity(activity);
    }

    @CanIgnoreReturnValue
    public final TrailerPreviewActivity injectTrailerPreviewActivity(TrailerPreviewActivity instance) {
      TrailerPreviewActivity_MembersInjector.injectAndroidInjector(instance, appComponent.getDispatchingAndroidInjector());
      TrailerPreviewActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      TrailerPreviewActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Its AuthRepository comes from getAuthRepository, separate from the one inside RegisterViewModel.
   */
  public static final class RegisterActivitySubcomponentImpl implements RegisterActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public RegisterActivitySubcomponentImpl(DaggerAppComponent appComponent, RegisterActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @CanIgnoreReturnValue
    public final RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      RegisterActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      RegisterActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      // getAuthRepository runs here, after the preferences editor, token manager and settings
      // manager have been set.
      RegisterActivity_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Its AuthRepository comes from getAuthRepository, separate from the one inside LoginViewModel.
   */
  public static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public LoginActivitySubcomponentImpl(DaggerAppComponent appComponent, LoginActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @CanIgnoreReturnValue
    public final LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      LoginActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      LoginActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      LoginActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      // Its AuthRepository shares the TokenManager and auth API with the one in LoginViewModel,
      // but it is a different object.
      LoginActivity_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The media repository is set twice, through injectMediaRepository and injectRepository. Both
   * read the memoized provider, so the two fields hold one object.
   */
  public static final class SerieDetailsActivitySubcomponentImpl implements SerieDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public SerieDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, SerieDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SerieDetailsActivity activity) {
      injectSerieDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final SerieDetailsActivity injectSerieDetailsActivity(SerieDetailsActivity instance) {
      SerieDetailsActivity_MembersInjector.injectFeatureFlag(instance, appComponent.featureFlagProvider.get());
      SerieDetailsActivity_MembersInjector.injectInstalledApplicationInfo(instance,
          appComponent.installedApplicationInfoProvider.get());
      SerieDetailsActivity_MembersInjector.injectApplicationInfo(instance,
          appComponent.applicationInfoProvider.get());
      SerieDetailsActivity_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      SerieDetailsActivity_MembersInjector.injectDeviceFlag(instance, appComponent.deviceFlagProvider.get());
      SerieDetailsActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      SerieDetailsActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      SerieDetailsActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      SerieDetailsActivity_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      SerieDetailsActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      SerieDetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      SerieDetailsActivity_MembersInjector.injectAppPackage(instance, appComponent.appPackageProvider.get());
      SerieDetailsActivity_MembersInjector.injectAppName(instance, appComponent.appNameProvider.get());
      SerieDetailsActivity_MembersInjector.injectServerUrl(instance, appComponent.serverUrlProvider.get());
      SerieDetailsActivity_MembersInjector.injectMirrorUrl(instance, appComponent.mirrorUrlProvider.get());
      SerieDetailsActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      // The same memoized MediaRepository set earlier in this method, now written through the
      // second injector method. It is followed by a new SettingsRepository.
      SerieDetailsActivity_MembersInjector.injectRepository(instance, appComponent.mediaRepositoryProvider.get());
      SerieDetailsActivity_MembersInjector.injectSettingsRepository(instance, appComponent.createSettingsRepository());
      return instance;
    }
  }

  /**
   * Nineteen values, two of them new per injection: the SettingsRepository and the AuthRepository.
   * It receives the same four URL strings as the cast and streaming details screens.
   */
  public static final class MovieDetailsActivitySubcomponentImpl implements MovieDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public MovieDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, MovieDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MovieDetailsActivity activity) {
      injectMovieDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {
      MovieDetailsActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      MovieDetailsActivity_MembersInjector.injectSharedPreferences(instance,
          appComponent.sharedPreferencesProvider.get());
      MovieDetailsActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      MovieDetailsActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      MovieDetailsActivity_MembersInjector.injectSettingsRepository(instance, appComponent.createSettingsRepository());
      MovieDetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      MovieDetailsActivity_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      MovieDetailsActivity_MembersInjector.injectDeviceFlag(instance, appComponent.deviceFlagProvider.get());
      MovieDetailsActivity_MembersInjector.injectAppName(instance, appComponent.appNameProvider.get());
      MovieDetailsActivity_MembersInjector.injectAppPackage(instance, appComponent.appPackageProvider.get());
      MovieDetailsActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      MovieDetailsActivity_MembersInjector.injectServerUrl(instance, appComponent.serverUrlProvider.get());
      MovieDetailsActivity_MembersInjector.injectMirrorUrl(instance, appComponent.mirrorUrlProvider.get());
      MovieDetailsActivity_MembersInjector.injectStreamUrl(instance, appComponent.streamUrlProvider.get());
      MovieDetailsActivity_MembersInjector.injectEmbedUrl(instance, appComponent.embedUrlProvider.get());
      MovieDetailsActivity_MembersInjector.injectFeatureFlag(instance, appComponent.featureFlagProvider.get());
      MovieDetailsActivity_MembersInjector.injectApplicationInfo(instance,
          appComponent.applicationInfoProvider.get());
      MovieDetailsActivity_MembersInjector.injectInstalledApplicationInfo(instance,
          appComponent.installedApplicationInfoProvider.get());
      MovieDetailsActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Two shared values. Profile edits here go through view models that the shared factory supplies.
   */
  public static final class EditProfileActivitySubcomponentImpl implements EditProfileActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public EditProfileActivitySubcomponentImpl(DaggerAppComponent appComponent, EditProfileActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    @CanIgnoreReturnValue
    public final EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      EditProfileActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Only the shared SettingsManager is injected. Nothing is built per injection.
   */
  public static final class RegistrationSucessSubcomponentImpl implements RegistrationSucessSubcomponent {
    public final DaggerAppComponent appComponent;

    public RegistrationSucessSubcomponentImpl(DaggerAppComponent appComponent, RegistrationSucess activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RegistrationSucess activity) {
      injectRegistrationSucess(activity);
    }

    @CanIgnoreReturnValue
    public final RegistrationSucess injectRegistrationSucess(RegistrationSucess instance) {
      RegistrationSucess_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Only the shared ViewModelFactory is injected.
   */
  public static final class PaymentDetailsSubcomponentImpl implements PaymentDetailsSubcomponent {
    public final DaggerAppComponent appComponent;

    public PaymentDetailsSubcomponentImpl(DaggerAppComponent appComponent, PaymentDetails details) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PaymentDetails details) {
      injectPaymentDetails(details);
    }

    @CanIgnoreReturnValue
    public final PaymentDetails injectPaymentDetails(PaymentDetails instance) {
      PaymentDetails_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This NotificationManager is the app's own type from the imports, not the platform class with
   * the same simple name. It is injected like a screen and receives the shared SettingsManager and
   * AnimeRepository.
   */
  public static final class NotificationManagerSubcomponentImpl implements NotificationManagerSubcomponent {
    public final DaggerAppComponent appComponent;

    public NotificationManagerSubcomponentImpl(DaggerAppComponent appComponent, NotificationManager manager) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationManager manager) {
      injectNotificationManager(manager);
    }

    @CanIgnoreReturnValue
    public final NotificationManager injectNotificationManager(NotificationManager instance) {
      NotificationManager_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      NotificationManager_MembersInjector.injectAnimeRepository(instance,
          appComponent.animeRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Settings manager then view model factory, both shared. The next payment subcomponent is
   * injected with the same two values in the same order.
   */
  public static final class PaymentStripeSubcomponentImpl implements PaymentStripeSubcomponent {
    public final DaggerAppComponent appComponent;

    public PaymentStripeSubcomponentImpl(DaggerAppComponent appComponent, PaymentStripe stripe) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PaymentStripe stripe) {
      injectPaymentStripe(stripe);
    }

    @CanIgnoreReturnValue
    public final PaymentStripe injectPaymentStripe(PaymentStripe instance) {
      PaymentStripe_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      PaymentStripe_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same two shared values as the payment subcomponent above. Neither gets a repository.
   */
  public static final class PaymentPaypalSubcomponentImpl implements PaymentPaypalSubcomponent {
    public final DaggerAppComponent appComponent;

    public PaymentPaypalSubcomponentImpl(DaggerAppComponent appComponent, PaymentPaypal paypal) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(PaymentPaypal paypal) {
      injectPaymentPaypal(paypal);
    }

    @CanIgnoreReturnValue
    public final PaymentPaypal injectPaymentPaypal(PaymentPaypal instance) {
      PaymentPaypal_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      PaymentPaypal_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other two payment subcomponents, it also gets an AuthRepository, which is built new
   * on each injection.
   */
  public static final class PaymentSubcomponentImpl implements PaymentSubcomponent {
    public final DaggerAppComponent appComponent;

    public PaymentSubcomponentImpl(DaggerAppComponent appComponent, Payment payment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Payment payment) {
      injectPayment(payment);
    }

    @CanIgnoreReturnValue
    public final Payment injectPayment(Payment instance) {
      Payment_MembersInjector.injectAuthRepository(instance, appComponent.getAuthRepository());
      Payment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      Payment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // This fragment has no members to inject.
  public static final class DownloadsMainFragmentSubcomponentImpl implements DownloadsMainFragmentSubcomponent {
    public DownloadsMainFragmentSubcomponentImpl(DaggerAppComponent appComponent, DownloadsMainFragment fragment) {}

    @Override
    public void inject(DownloadsMainFragment fragment) {}
  }

  /**
   * Thirteen values, all memoized, so re-injecting builds nothing new. It is registered under
   * BaseActivity.class only, so activities of other classes rely on their own map entries.
   */
  public static final class BaseActivitySubcomponentImpl implements BaseActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public BaseActivitySubcomponentImpl(DaggerAppComponent appComponent, BaseActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @CanIgnoreReturnValue
    public final BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectApplicationInfo(instance, appComponent.applicationInfoProvider.get());
      BaseActivity_MembersInjector.injectInstalledApplicationInfo(instance,
          appComponent.installedApplicationInfoProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlag(instance, appComponent.featureFlagProvider.get());
      BaseActivity_MembersInjector.injectMediaRepository(instance, appComponent.mediaRepositoryProvider.get());
      BaseActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      BaseActivity_MembersInjector.injectDeviceFlag(instance, appComponent.deviceFlagProvider.get());
      BaseActivity_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      BaseActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      BaseActivity_MembersInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectStatusManager(instance, appComponent.statusManagerProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create() call returns a new subcomponent bound to the same component. The fragment goes
   * through Preconditions.checkNotNull before the subcomponent is built.
   */
  public static final class StreamingTvSeriesDetailFragmentInjectorFactory
      implements StreamingTvSeriesDetailFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingTvSeriesDetailFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingTvSeriesDetailFragmentSubcomponent create(StreamingTvSeriesDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StreamingTvSeriesDetailFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException for a null fragment, so no subcomponent
   * is ever built for null.
   */
  public static final class SearchFragmentInjectorFactory implements SearchFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SearchFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchFragmentSubcomponent create(SearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Same shape as every injector factory here: it holds the component and builds one subcomponent
   * per create call.
   */
  public static final class StreamingMoviesFragmentInjectorFactory
      implements StreamingMoviesFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingMoviesFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingMoviesFragmentSubcomponent create(StreamingMoviesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StreamingMoviesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class StreamingDetailFragmentInjectorFactory
      implements StreamingDetailFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingDetailFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingDetailFragmentSubcomponent create(StreamingDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StreamingDetailFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class StreamingTvSeriesFragmentInjectorFactory
      implements StreamingTvSeriesFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingTvSeriesFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingTvSeriesFragmentSubcomponent create(StreamingTvSeriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StreamingTvSeriesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * create is reached through DispatchingAndroidInjector once per TvFragment injection, so each
   * injection builds a new subcomponent and a new SettingsRepository.
   */
  public static final class TvFragmentInjectorFactory implements TvFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public TvFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TvFragmentSubcomponent create(TvFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TvFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Each create call null-checks the activity and builds a new subcomponent, so every injection of
   * the settings screen gets a new AuthRepository.
   */
  public static final class SettingsActivityInjectorFactory implements SettingsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SettingsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class MyListsViewFragmentInjectorFactory implements MyListsViewFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public MyListsViewFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyListsViewFragmentSubcomponent create(MyListsViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyListsViewFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Reached only when the runtime class is exactly BaseFragment, because of how the injector map
   * is keyed.
   */
  public static final class BaseFragmentInjectorFactory implements BaseFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public BaseFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseFragmentSubcomponent create(BaseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BaseFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class StreamingListFragmentInjectorFactory
      implements StreamingListFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingListFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingListFragmentSubcomponent create(StreamingListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StreamingListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class AnimesFragmentInjectorFactory implements AnimesFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public AnimesFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnimesFragmentSubcomponent create(AnimesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AnimesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class SearchDetailsFragmentInjectorFactory
      implements SearchDetailsFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SearchDetailsFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDetailsFragmentSubcomponent create(SearchDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class MoviesListFragmentInjectorFactory implements MoviesListFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public MoviesListFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MoviesListFragmentSubcomponent create(MoviesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoviesListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class PlaylistsViewFragmentInjectorFactory
      implements PlaylistsViewFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PlaylistsViewFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlaylistsViewFragmentSubcomponent create(PlaylistsViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaylistsViewFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class UpcomingFragmentInjectorFactory implements UpcomingFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public UpcomingFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpcomingFragmentSubcomponent create(UpcomingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UpcomingFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Each create null-checks the fragment before building the subcomponent. The heaviest work
   * happens later, in that subcomponent's inject.
   */
  public static final class HomeFragmentInjectorFactory implements HomeFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public HomeFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class DownloadedVideoFragmentInjectorFactory
      implements DownloadedVideoFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public DownloadedVideoFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DownloadedVideoFragmentSubcomponent create(DownloadedVideoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadedVideoFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class QueuedDownloadsFragmentInjectorFactory
      implements QueuedDownloadsFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public QueuedDownloadsFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public QueuedDownloadsFragmentSubcomponent create(QueuedDownloadsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QueuedDownloadsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class DownloadedVideoPlayablesFragmentInjectorFactory
      implements DownloadedVideoPlayablesFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public DownloadedVideoPlayablesFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DownloadedVideoPlayablesFragmentSubcomponent create(DownloadedVideoPlayablesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadedVideoPlayablesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * The factory for the streaming fragment. Its subcomponent injects only memoized values.
   */
  public static final class StreamingFragmentInjectorFactory implements StreamingFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingFragmentSubcomponent create(StreamingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StreamingFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class MovieNotificationLaunchActivityInjectorFactory
      implements MovieNotificationLaunchActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public MovieNotificationLaunchActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MovieNotificationLaunchActivitySubcomponent create(MovieNotificationLaunchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MovieNotificationLaunchActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class EpisodeDetailsActivityInjectorFactory
      implements EpisodeDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public EpisodeDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EpisodeDetailsActivitySubcomponent create(EpisodeDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EpisodeDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class StreamingetailsActivityInjectorFactory
      implements StreamingetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingetailsActivitySubcomponent create(StreamingetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StreamingetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class CastDetailsActivityInjectorFactory implements CastDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public CastDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CastDetailsActivitySubcomponent create(CastDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CastDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class PasswordForgetInjectorFactory implements PasswordForgetSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PasswordForgetInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PasswordForgetSubcomponent create(PasswordForget activity) {
      Preconditions.checkNotNull(activity);
      return new PasswordForgetSubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * The factory for the main player screen. Its subcomponent sets values through two members
   * injectors.
   */
  public static final class EasyPlexMainPlayerInjectorFactory implements EasyPlexMainPlayerSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public EasyPlexMainPlayerInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EasyPlexMainPlayerSubcomponent create(EasyPlexMainPlayer player) {
      Preconditions.checkNotNull(player);
      return new EasyPlexMainPlayerSubcomponentImpl(appComponent, player);
    }
  }

  /**
   * Placed among the factories but built like the other subcomponents. It injects two memoized
   * values, the settings manager and the media repository.
   */
  public static final class WatchingHistoryActivitySubcomponentImpl implements WatchingHistoryActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public WatchingHistoryActivitySubcomponentImpl(DaggerAppComponent appComponent, WatchingHistoryActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WatchingHistoryActivity activity) {
      injectWatchingHistoryActivity(activity);
    }

    @CanIgnoreReturnValue
    public final WatchingHistoryActivity injectWatchingHistoryActivity(WatchingHistoryActivity instance) {
      WatchingHistoryActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      WatchingHistoryActivity_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Pairs with the subcomponent just above. The watching history provider field in initialize
   * creates one of these on each get().
   */
  public static final class WatchingHistoryActivityInjectorFactory
      implements WatchingHistoryActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public WatchingHistoryActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WatchingHistoryActivitySubcomponent create(WatchingHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WatchingHistoryActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Builds the embed screen's subcomponent, which sets only the settings manager.
   */
  public static final class EmbedActivityInjectorFactory implements EmbedActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public EmbedActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmbedActivitySubcomponent create(EmbedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EmbedActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Builds the splash screen's subcomponent after the null check. That subcomponent is the only
   * one that injects appVersion.
   */
  public static final class SplashActivityInjectorFactory implements SplashActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SplashActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class AnimeDetailsActivityInjectorFactory implements AnimeDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public AnimeDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnimeDetailsActivitySubcomponent create(AnimeDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AnimeDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class UpcomingTitlesActivityInjectorFactory
      implements UpcomingTitlesActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public UpcomingTitlesActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpcomingTitlesActivitySubcomponent create(UpcomingTitlesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpcomingTitlesActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class TrailerPreviewActivityInjectorFactory
      implements TrailerPreviewActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public TrailerPreviewActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrailerPreviewActivitySubcomponent create(TrailerPreviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TrailerPreviewActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class RegisterActivityInjectorFactory implements RegisterActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public RegisterActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterActivitySubcomponent create(RegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class LoginActivityInjectorFactory implements LoginActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public LoginActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class SerieDetailsActivityInjectorFactory implements SerieDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SerieDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SerieDetailsActivitySubcomponent create(SerieDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SerieDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Builds the movie details subcomponent. Its inject call is where the per-injection
   * SettingsRepository and AuthRepository are built.
   */
  public static final class MovieDetailsActivityInjectorFactory implements MovieDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public MovieDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MovieDetailsActivitySubcomponent create(MovieDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MovieDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class EditProfileActivityInjectorFactory implements EditProfileActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public EditProfileActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class RegistrationSucessInjectorFactory implements RegistrationSucessSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public RegistrationSucessInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegistrationSucessSubcomponent create(RegistrationSucess activity) {
      Preconditions.checkNotNull(activity);
      return new RegistrationSucessSubcomponentImpl(appComponent, activity);
    }
  }

  public static final class PaymentDetailsInjectorFactory implements PaymentDetailsSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentDetailsInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentDetailsSubcomponent create(PaymentDetails details) {
      Preconditions.checkNotNull(details);
      return new PaymentDetailsSubcomponentImpl(appComponent, details);
    }
  }

  /**
   * The factory for the app's own NotificationManager type. It rejects null like the screen
   * factories do.
   */
  public static final class NotificationManagerInjectorFactory implements NotificationManagerSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public NotificationManagerInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NotificationManagerSubcomponent create(NotificationManager manager) {
      Preconditions.checkNotNull(manager);
      return new NotificationManagerSubcomponentImpl(appComponent, manager);
    }
  }

  public static final class PaymentStripeInjectorFactory implements PaymentStripeSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentStripeInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentStripeSubcomponent create(PaymentStripe stripe) {
      Preconditions.checkNotNull(stripe);
      return new PaymentStripeSubcomponentImpl(appComponent, stripe);
    }
  }

  public static final class PaymentPaypalInjectorFactory implements PaymentPaypalSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentPaypalInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentPaypalSubcomponent create(PaymentPaypal paypal) {
      Preconditions.checkNotNull(paypal);
      return new PaymentPaypalSubcomponentImpl(appComponent, paypal);
    }
  }

  /**
   * Builds the payment subcomponent, which is the only payment variant that injects an
   * AuthRepository.
   */
  public static final class PaymentInjectorFactory implements PaymentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentSubcomponent create(Payment payment) {
      Preconditions.checkNotNull(payment);
      return new PaymentSubcomponentImpl(appComponent, payment);
    }
  }

  /**
   * The subcomponent it returns has an empty inject(), so injecting a DownloadsMainFragment sets
   * nothing.
   */
  public static final class DownloadsMainFragmentInjectorFactory
      implements DownloadsMainFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public DownloadsMainFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DownloadsMainFragmentSubcomponent create(DownloadsMainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DownloadsMainFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * The factory behind the BaseActivity.class map entry. Only an instance whose runtime class is
   * BaseActivity reaches it.
   */
  public static final class BaseActivityInjectorFactory implements BaseActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public BaseActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseActivitySubcomponent create(BaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Collects the one required input. build() can be called more than once, and each call makes a
   * separate DaggerAppComponent with its own memoized objects, so two builds share no database,
   * repositories or managers.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called, and build() checks it before constructing
     * anything.
     */
    public Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at the setter, so a null Application fails here with NullPointerException
      // rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The module is built with no arguments, so the Application is the only outside input to the
      // graph.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
