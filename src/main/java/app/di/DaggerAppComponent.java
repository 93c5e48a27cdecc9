package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.lifecycle.ViewModel;

import ads.AdsLoader;

import animes.AnimeDetailsActivity_MembersInjector;
import animes.StreamingFragment;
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

import payment.PaymentDetails_MembersInjector;
import payment.PaymentPaypal_MembersInjector;
import payment.PaymentStripe_MembersInjector;
import payment.Payment_MembersInjector;

import playback.PlaybackManager;
import playback.PlaybackState;

import player.BasePlayerActivity_MembersInjector;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Field initializers run before the constructor body, so this reference is already set when
   * initialize builds the anonymous providers below. Every nested injector factory and
   * subcomponent reaches the shared providers through this one instance.
   */
  public final DaggerAppComponent appComponent = this;

  public gk.a_2<Application> applicationProvider;

  public gk.a_2<SharedPreferences> sharedPreferencesProvider;

  public gk.a_2<BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  public gk.a_2<DownloadsMainFragmentSubcomponent.Factory> downloadsMainFragmentSubcomponentFactoryProvider;

  public gk.a_2<PaymentSubcomponent.Factory> paymentSubcomponentFactoryProvider;

  public gk.a_2<PaymentPaypalSubcomponent.Factory> paymentPaypalSubcomponentFactoryProvider;

  public gk.a_2<PaymentStripeSubcomponent.Factory> paymentStripeSubcomponentFactoryProvider;

  public gk.a_2<NotificationManagerSubcomponent.Factory> notificationManagerSubcomponentFactoryProvider;

  public gk.a_2<PaymentDetailsSubcomponent.Factory> paymentDetailsSubcomponentFactoryProvider;

  public gk.a_2<RegistrationSucessSubcomponent.Factory> registrationSucessSubcomponentFactoryProvider;

  public gk.a_2<EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  public gk.a_2<MovieDetailsActivitySubcomponent.Factory> movieDetailsActivitySubcomponentFactoryProvider;

  public gk.a_2<SerieDetailsActivitySubcomponent.Factory> serieDetailsActivitySubcomponentFactoryProvider;

  public gk.a_2<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  public gk.a_2<RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  public gk.a_2<TrailerPreviewActivitySubcomponent.Factory> trailerPreviewActivitySubcomponentFactoryProvider;

  public gk.a_2<UpcomingTitlesActivitySubcomponent.Factory> upcomingTitlesActivitySubcomponentFactoryProvider;

  public gk.a_2<AnimeDetailsActivitySubcomponent.Factory> animeDetailsActivitySubcomponentFactoryProvider;

  public gk.a_2<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  public gk.a_2<EmbedActivitySubcomponent.Factory> embedActivitySubcomponentFactoryProvider;

  public gk.a_2<EasyPlexMainPlayerSubcomponent.Factory> easyPlexMainPlayerSubcomponentFactoryProvider;

  public gk.a_2<PasswordForgetSubcomponent.Factory> passwordForgetSubcomponentFactoryProvider;

  public gk.a_2<CastDetailsActivitySubcomponent.Factory> castDetailsActivitySubcomponentFactoryProvider;

  public gk.a_2<StreamingetailsActivitySubcomponent.Factory> streamingetailsActivitySubcomponentFactoryProvider;

  public gk.a_2<EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;

  public gk.a_2<MovieNotificationLaunchActivitySubcomponent.Factory> movieNotificationLaunchActivitySubcomponentFactoryProvider;

  public gk.a_2<StreamingFragmentSubcomponent.Factory> streamingFragmentSubcomponentFactoryProvider;

  public gk.a_2<DownloadedVideoPlayablesFragmentSubcomponent.Factory> downloadedVideoPlayablesFragmentSubcomponentFactoryProvider;

  public gk.a_2<QueuedDownloadsFragmentSubcomponent.Factory> queuedDownloadsFragmentSubcomponentFactoryProvider;

  public gk.a_2<DownloadedVideoFragmentSubcomponent.Factory> downloadedVideoFragmentSubcomponentFactoryProvider;

  public gk.a_2<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  public gk.a_2<UpcomingFragmentSubcomponent.Factory> upcomingFragmentSubcomponentFactoryProvider;

  public gk.a_2<PlaylistsViewFragmentSubcomponent.Factory> playlistsViewFragmentSubcomponentFactoryProvider;

  public gk.a_2<MoviesListFragmentSubcomponent.Factory> moviesListFragmentSubcomponentFactoryProvider;

  public gk.a_2<SearchDetailsFragmentSubcomponent.Factory> searchDetailsFragmentSubcomponentFactoryProvider;

  public gk.a_2<AnimesFragmentSubcomponent.Factory> animesFragmentSubcomponentFactoryProvider;

  public gk.a_2<StreamingListFragmentSubcomponent.Factory> streamingListFragmentSubcomponentFactoryProvider;

  public gk.a_2<BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  public gk.a_2<MyListsViewFragmentSubcomponent.Factory> myListsViewFragmentSubcomponentFactoryProvider;

  public gk.a_2<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  public gk.a_2<TvFragmentSubcomponent.Factory> tvFragmentSubcomponentFactoryProvider;

  public gk.a_2<StreamingTvSeriesFragmentSubcomponent.Factory> streamingTvSeriesFragmentSubcomponentFactoryProvider;

  public gk.a_2<StreamingDetailFragmentSubcomponent.Factory> streamingDetailFragmentSubcomponentFactoryProvider;

  public gk.a_2<StreamingMoviesFragmentSubcomponent.Factory> streamingMoviesFragmentSubcomponentFactoryProvider;

  public gk.a_2<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  public gk.a_2<StreamingTvSeriesDetailFragmentSubcomponent.Factory> streamingTvSeriesDetailFragmentSubcomponentFactoryProvider;

  public gk.a_2<SettingsManager> settingsManagerProvider;

  public gk.a_2<ApplicationInfo> applicationInfoProvider;

  /**
   * Same type as applicationInfoProvider, told apart only by which AppModule factory fills it.
   * Swapping the two at an inject call would still compile.
   */
  public gk.a_2<ApplicationInfo> installedApplicationInfoProvider;

  public gk.a_2<Boolean> featureFlagProvider;

  public gk.a_2<EasyPlexDatabase> databaseProvider;

  public gk.a_2<FavoritesDao> favoritesDaoProvider;

  public gk.a_2<DownloadsDao> downloadsDaoProvider;

  /**
   * Several fields share the type ApiService, and only their AppModule factory tells them apart.
   * Mixing them up at a call site still compiles.
   */
  public gk.a_2<ApiService> apiProvider;

  public gk.a_2<HistoryDao> historyDaoProvider;

  public gk.a_2<StreamListDao> streamListDaoProvider;

  public gk.a_2<ResumeDao> resumeDaoProvider;

  public gk.a_2<SeriesDao> seriesDaoProvider;

  public gk.a_2<AnimeDao> animeDaoProvider;

  public gk.a_2<z9.a_2> mediaClientProvider;

  public gk.a_2<ApiService> settingsApiProvider;

  public gk.a_2<ApiService> statusApiProvider;

  public gk.a_2<ApiService> searchApiProvider;

  /**
   * Many providers here are typed String. A misplaced app name, package or URL still compiles.
   */
  public gk.a_2<String> appNameProvider;

  public gk.a_2<String> appPackageProvider;

  public gk.a_2<ApiService> imdbApiProvider;

  public gk.a_2<ApiService> streamingApiProvider;

  public gk.a_2<fa.h_2> mediaServiceProvider;

  public gk.a_2<TokenManager> tokenManagerProvider;

  public gk.a_2<ApiService> authApiProvider;

  public gk.a_2<MediaRepository> mediaRepositoryProvider;

  /**
   * Same Boolean type as featureFlagProvider, distinguished only by its AppModule factory.
   */
  public gk.a_2<Boolean> deviceFlagProvider;

  public gk.a_2<AuthManager> authManagerProvider;

  public gk.a_2<AdsManager> adsManagerProvider;

  public gk.a_2<StatusManager> statusManagerProvider;

  public gk.a_2<SharedPreferences.Editor> sharedPreferencesEditorProvider;

  public gk.a_2<HomeViewModel> homeViewModelProvider;

  public gk.a_2<ApiService> upcomingApiProvider;

  public gk.a_2<UpcomingViewModel> upcomingViewModelProvider;

  public gk.a_2<MovieDetailViewModel> movieDetailViewModelProvider;

  public gk.a_2<SerieDetailViewModel> serieDetailViewModelProvider;

  public gk.a_2<SearchViewModel> searchViewModelProvider;

  public gk.a_2<AuthRepository> authRepositoryProvider;

  public gk.a_2<LoginViewModel> loginViewModelProvider;

  public gk.a_2<RegisterViewModel> registerViewModelProvider;

  public gk.a_2<GenresViewModel> genresViewModelProvider;

  public gk.a_2<SettingsRepository> settingsRepositoryProvider;

  public gk.a_2<SettingsViewModel> settingsViewModelProvider;

  public gk.a_2<MoviesListViewModel> moviesListViewModelProvider;

  public gk.a_2<AnimeRepository> animeRepositoryProvider;

  public gk.a_2<AnimeViewModel> animeViewModelProvider;

  public gk.a_2<StreamingDetailViewModel> streamingDetailViewModelProvider;

  public gk.a_2<StreamingGenresViewModel> streamingGenresViewModelProvider;

  public gk.a_2<PlayerViewModel> playerViewModelProvider;

  public gk.a_2<CastersViewModel> castersViewModelProvider;

  public gk.a_2<NetworksViewModel> networksViewModelProvider;

  /**
   * Keys are view model classes and values are their providers. viewModelFactoryProvider is built
   * from this map.
   */
  public gk.a_2<Map<Class<? extends ViewModel>, gk.a_2<ViewModel>>> viewModelMapProvider;

  public gk.a_2<ViewModelFactory> viewModelFactoryProvider;

  public gk.a_2<String> serverUrlProvider;

  public gk.a_2<String> mirrorUrlProvider;

  public gk.a_2<String> streamUrlProvider;

  public gk.a_2<String> embedUrlProvider;

  public gk.a_2<String> appVersionProvider;

  public gk.a_2<String> userAgentProvider;

  public gk.a_2<PlayerSource> playerSourceProvider;

  public gk.a_2<PlaybackController> playbackControllerProvider;

  public gk.a_2<PlaybackManager> playbackManagerProvider;

  public gk.a_2<AudioTracks> audioTracksProvider;

  public gk.a_2<TextTracks> textTracksProvider;

  public gk.a_2<SubtitleLoader> subtitleLoaderProvider;

  public gk.a_2<SubtitleParser> subtitleParserProvider;

  public gk.a_2<AdsLoader> adsLoaderProvider;

  public gk.a_2<PlaybackState> playbackStateProvider;

  public gk.a_2<CastManager> castManagerProvider;

  public gk.a_2<QualitySelector> qualitySelectorProvider;

  public gk.a_2<WatchHistory> watchHistoryProvider;

  public gk.a_2<String> episodeServerUrlProvider;

  public gk.a_2<String> episodeMirrorUrlProvider;

  public gk.a_2<String> episodeStreamUrlProvider;

  public gk.a_2<String> episodeEmbedUrlProvider;

  /**
   * initialize must run before initialize2, because providers built in initialize2 take
   * applicationProvider, which only initialize assigns.
   */
  public DaggerAppComponent(AppModule appModule, Application application) {
    initialize(appModule, application);
    initialize2(appModule, application);
  }

  /**
   * Each builder yields a separate component with its own set of providers.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must come after the assignment of every field it passes in. A field's value is
   * read when create is called, so a provider built before its dependency's field is set is handed
   * null and never sees the later assignment.
   */
  public final void initialize(AppModule appModule, Application application) {
    // Every provider below that needs the Application is built from this field, which is why it is
    // assigned first.
    this.applicationProvider = ai.f_2.a(application);
    this.sharedPreferencesProvider =
        ai.d_2.b(AppModule_ProvideSharedPreferencesFactory.create(appModule, applicationProvider));
    // Each get() builds a new injector factory. The factories hold nothing but the component
    // reference, so repeated calls differ only in identity.
    this.baseActivitySubcomponentFactoryProvider = new gk.a_2<BaseActivitySubcomponent.Factory>() {
      @Override
      public BaseActivitySubcomponent.Factory get() {
        return new BaseActivityInjectorFactory(appComponent);
      }
    };
    this.downloadsMainFragmentSubcomponentFactoryProvider =
        new gk.a_2<DownloadsMainFragmentSubcomponent.Factory>() {
      @Override
      public DownloadsMainFragmentSubcomponent.Factory get() {
        return new DownloadsMainFragmentInjectorFactory(appComponent);
      }
    };
    this.paymentSubcomponentFactoryProvider = new gk.a_2<PaymentSubcomponent.Factory>() {
      @Override
      public PaymentSubcomponent.Factory get() {
        return new PaymentInjectorFactory(appComponent);
      }
    };
    this.paymentPaypalSubcomponentFactoryProvider = new gk.a_2<PaymentPaypalSubcomponent.Factory>() {
      @Override
      public PaymentPaypalSubcomponent.Factory get() {
        return new PaymentPaypalInjectorFactory(appComponent);
      }
    };
    this.paymentStripeSubcomponentFactoryProvider = new gk.a_2<PaymentStripeSubcomponent.Factory>() {
      @Override
      public PaymentStripeSubcomponent.Factory get() {
        return new PaymentStripeInjectorFactory(appComponent);
      }
    };
    this.notificationManagerSubcomponentFactoryProvider =
        new gk.a_2<NotificationManagerSubcomponent.Factory>() {
      @Override
      public NotificationManagerSubcomponent.Factory get() {
        return new NotificationManagerInjectorFactory(appComponent);
      }
    };
    this.paymentDetailsSubcomponentFactoryProvider = new gk.a_2<PaymentDetailsSubcomponent.Factory>() {
      @Override
      public PaymentDetailsSubcomponent.Factory get() {
        return new PaymentDetailsInjectorFactory(appComponent);
      }
    };
    this.registrationSucessSubcomponentFactoryProvider =
        new gk.a_2<RegistrationSucessSubcomponent.Factory>() {
      @Override
      public RegistrationSucessSubcomponent.Factory get() {
        return new RegistrationSucessInjectorFactory(appComponent);
      }
    };
    this.editProfileActivitySubcomponentFactoryProvider =
        new gk.a_2<EditProfileActivitySubcomponent.Factory>() {
      @Override
      public EditProfileActivitySubcomponent.Factory get() {
        return new EditProfileActivityInjectorFactory(appComponent);
      }
    };
    this.movieDetailsActivitySubcomponentFactoryProvider =
        new gk.a_2<MovieDetailsActivitySubcomponent.Factory>() {
      @Override
      public MovieDetailsActivitySubcomponent.Factory get() {
        return new MovieDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.serieDetailsActivitySubcomponentFactoryProvider =
        new gk.a_2<SerieDetailsActivitySubcomponent.Factory>() {
      @Override
      public SerieDetailsActivitySubcomponent.Factory get() {
        return new SerieDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new gk.a_2<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivityInjectorFactory(appComponent);
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new gk.a_2<RegisterActivitySubcomponent.Factory>() {
      @Override
      public RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivityInjectorFactory(appComponent);
      }
    };
    this.trailerPreviewActivitySubcomponentFactoryProvider =
        new gk.a_2<TrailerPreviewActivitySubcomponent.Factory>() {
      @Override
      public TrailerPreviewActivitySubcomponent.Factory get() {
        return new TrailerPreviewActivityInjectorFactory(appComponent);
      }
    };
    this.upcomingTitlesActivitySubcomponentFactoryProvider =
        new gk.a_2<UpcomingTitlesActivitySubcomponent.Factory>() {
      @Override
      public UpcomingTitlesActivitySubcomponent.Factory get() {
        return new UpcomingTitlesActivityInjectorFactory(appComponent);
      }
    };
    this.animeDetailsActivitySubcomponentFactoryProvider =
        new gk.a_2<AnimeDetailsActivitySubcomponent.Factory>() {
      @Override
      public AnimeDetailsActivitySubcomponent.Factory get() {
        return new AnimeDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new gk.a_2<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivityInjectorFactory(appComponent);
      }
    };
    this.embedActivitySubcomponentFactoryProvider = new gk.a_2<EmbedActivitySubcomponent.Factory>() {
      @Override
      public EmbedActivitySubcomponent.Factory get() {
        return new EmbedActivityInjectorFactory(appComponent);
      }
    };
    this.easyPlexMainPlayerSubcomponentFactoryProvider =
        new gk.a_2<EasyPlexMainPlayerSubcomponent.Factory>() {
      @Override
      public EasyPlexMainPlayerSubcomponent.Factory get() {
        return new EasyPlexMainPlayerInjectorFactory(appComponent);
      }
    };
    this.passwordForgetSubcomponentFactoryProvider = new gk.a_2<PasswordForgetSubcomponent.Factory>() {
      @Override
      public PasswordForgetSubcomponent.Factory get() {
        return new PasswordForgetInjectorFactory(appComponent);
      }
    };
    this.castDetailsActivitySubcomponentFactoryProvider =
        new gk.a_2<CastDetailsActivitySubcomponent.Factory>() {
      @Override
      public CastDetailsActivitySubcomponent.Factory get() {
        return new CastDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.streamingetailsActivitySubcomponentFactoryProvider =
        new gk.a_2<StreamingetailsActivitySubcomponent.Factory>() {
      @Override
      public StreamingetailsActivitySubcomponent.Factory get() {
        return new StreamingetailsActivityInjectorFactory(appComponent);
      }
    };
    this.episodeDetailsActivitySubcomponentFactoryProvider =
        new gk.a_2<EpisodeDetailsActivitySubcomponent.Factory>() {
      @Override
      public EpisodeDetailsActivitySubcomponent.Factory get() {
        return new EpisodeDetailsActivityInjectorFactory(appComponent);
      }
    };
    this.movieNotificationLaunchActivitySubcomponentFactoryProvider =
        new gk.a_2<MovieNotificationLaunchActivitySubcomponent.Factory>() {
      @Override
      public MovieNotificationLaunchActivitySubcomponent.Factory get() {
        return new MovieNotificationLaunchActivityInjectorFactory(appComponent);
      }
    };
    this.streamingFragmentSubcomponentFactoryProvider = new gk.a_2<StreamingFragmentSubcomponent.Factory>() {
      @Override
      public StreamingFragmentSubcomponent.Factory get() {
        return new StreamingFragmentInjectorFactory(appComponent);
      }
    };
    this.downloadedVideoPlayablesFragmentSubcomponentFactoryProvider =
        new gk.a_2<DownloadedVideoPlayablesFragmentSubcomponent.Factory>() {
      @Override
      public DownloadedVideoPlayablesFragmentSubcomponent.Factory get() {
        return new DownloadedVideoPlayablesFragmentInjectorFactory(appComponent);
      }
    };
    this.queuedDownloadsFragmentSubcomponentFactoryProvider =
        new gk.a_2<QueuedDownloadsFragmentSubcomponent.Factory>() {
      @Override
      public QueuedDownloadsFragmentSubcomponent.Factory get() {
        return new QueuedDownloadsFragmentInjectorFactory(appComponent);
      }
    };
    this.downloadedVideoFragmentSubcomponentFactoryProvider =
        new gk.a_2<DownloadedVideoFragmentSubcomponent.Factory>() {
      @Override
      public DownloadedVideoFragmentSubcomponent.Factory get() {
        return new DownloadedVideoFragmentInjectorFactory(appComponent);
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new gk.a_2<HomeFragmentSubcomponent.Factory>() {
      @Override
      public HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentInjectorFactory(appComponent);
      }
    };
    this.upcomingFragmentSubcomponentFactoryProvider = new gk.a_2<UpcomingFragmentSubcomponent.Factory>() {
      @Override
      public UpcomingFragmentSubcomponent.Factory get() {
        return new UpcomingFragmentInjectorFactory(appComponent);
      }
    };
    this.playlistsViewFragmentSubcomponentFactoryProvider =
        new gk.a_2<PlaylistsViewFragmentSubcomponent.Factory>() {
      @Override
      public PlaylistsViewFragmentSubcomponent.Factory get() {
        return new PlaylistsViewFragmentInjectorFactory(appComponent);
      }
    };
    this.moviesListFragmentSubcomponentFactoryProvider =
        new gk.a_2<MoviesListFragmentSubcomponent.Factory>() {
      @Override
      public MoviesListFragmentSubcomponent.Factory get() {
        return new MoviesListFragmentInjectorFactory(appComponent);
      }
    };
    this.searchDetailsFragmentSubcomponentFactoryProvider =
        new gk.a_2<SearchDetailsFragmentSubcomponent.Factory>() {
      @Override
      public SearchDetailsFragmentSubcomponent.Factory get() {
        return new SearchDetailsFragmentInjectorFactory(appComponent);
      }
    };
    this.animesFragmentSubcomponentFactoryProvider = new gk.a_2<AnimesFragmentSubcomponent.Factory>() {
      @Override
      public AnimesFragmentSubcomponent.Factory get() {
        return new AnimesFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingListFragmentSubcomponentFactoryProvider =
        new gk.a_2<StreamingListFragmentSubcomponent.Factory>() {
      @Override
      public StreamingListFragmentSubcomponent.Factory get() {
        return new StreamingListFragmentInjectorFactory(appComponent);
      }
    };
    this.baseFragmentSubcomponentFactoryProvider = new gk.a_2<BaseFragmentSubcomponent.Factory>() {
      @Override
      public BaseFragmentSubcomponent.Factory get() {
        return new BaseFragmentInjectorFactory(appComponent);
      }
    };
    this.myListsViewFragmentSubcomponentFactoryProvider =
        new gk.a_2<MyListsViewFragmentSubcomponent.Factory>() {
      @Override
      public MyListsViewFragmentSubcomponent.Factory get() {
        return new MyListsViewFragmentInjectorFactory(appComponent);
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new gk.a_2<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivityInjectorFactory(appComponent);
      }
    };
    this.tvFragmentSubcomponentFactoryProvider = new gk.a_2<TvFragmentSubcomponent.Factory>() {
      @Override
      public TvFragmentSubcomponent.Factory get() {
        return new TvFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingTvSeriesFragmentSubcomponentFactoryProvider =
        new gk.a_2<StreamingTvSeriesFragmentSubcomponent.Factory>() {
      @Override
      public StreamingTvSeriesFragmentSubcomponent.Factory get() {
        return new StreamingTvSeriesFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingDetailFragmentSubcomponentFactoryProvider =
        new gk.a_2<StreamingDetailFragmentSubcomponent.Factory>() {
      @Override
      public StreamingDetailFragmentSubcomponent.Factory get() {
        return new StreamingDetailFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingMoviesFragmentSubcomponentFactoryProvider =
        new gk.a_2<StreamingMoviesFragmentSubcomponent.Factory>() {
      @Override
      public StreamingMoviesFragmentSubcomponent.Factory get() {
        return new StreamingMoviesFragmentInjectorFactory(appComponent);
      }
    };
    this.searchFragmentSubcomponentFactoryProvider = new gk.a_2<SearchFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentSubcomponent.Factory get() {
        return new SearchFragmentInjectorFactory(appComponent);
      }
    };
    this.streamingTvSeriesDetailFragmentSubcomponentFactoryProvider =
        new gk.a_2<StreamingTvSeriesDetailFragmentSubcomponent.Factory>() {
      @Override
      public StreamingTvSeriesDetailFragmentSubcomponent.Factory get() {
        return new StreamingTvSeriesDetailFragmentInjectorFactory(appComponent);
      }
    };
    // The settings manager is built from the Application alone and is then passed to most
    // repositories and view models below.
    this.settingsManagerProvider =
        ai.d_2.b(AppModule_ProvideSettingsManagerFactory.create(appModule, applicationProvider));
    this.applicationInfoProvider =
        ai.d_2.b(AppModule_ProvideApplicationInfoFactory.create(appModule, applicationProvider));
    this.installedApplicationInfoProvider =
        ai.d_2.b(AppModule_ProvideInstalledApplicationInfoFactory.create(appModule, applicationProvider));
    // Takes only the module, unlike most flags and info values here, which also take the
    // Application.
    this.featureFlagProvider = ai.d_2.b(AppModule_ProvideFeatureFlagFactory.create(appModule));
    this.databaseProvider = ai.d_2.b(AppModule_ProvideDatabaseFactory.create(appModule, applicationProvider));
    // The DAO providers all take databaseProvider, so the database line has to stay above them.
    this.favoritesDaoProvider = ai.d_2.b(AppModule_ProvideFavoritesDaoFactory.create(appModule, databaseProvider));
    this.downloadsDaoProvider = ai.d_2.b(AppModule_ProvideDownloadsDaoFactory.create(appModule, databaseProvider));
    // This one provider feeds many ApiService parameters below, including repeated slots in the
    // same create call.
    this.apiProvider = ai.d_2.b(AppModule_ProvideApiFactory.create(appModule));
    this.historyDaoProvider = ai.d_2.b(AppModule_ProvideHistoryDaoFactory.create(appModule, databaseProvider));
    this.streamListDaoProvider =
        ai.d_2.b(AppModule_ProvideStreamListDaoFactory.create(appModule, databaseProvider));
    this.resumeDaoProvider = ai.d_2.b(AppModule_ProvideResumeDaoFactory.create(appModule, databaseProvider));
    this.seriesDaoProvider = ai.d_2.b(AppModule_ProvideSeriesDaoFactory.create(appModule, databaseProvider));
    this.animeDaoProvider = ai.d_2.b(AppModule_ProvideAnimeDaoFactory.create(appModule, databaseProvider));
    this.mediaClientProvider = ai.d_2.b(AppModule_ProvideMediaClientFactory.create(appModule));
    this.settingsApiProvider = ai.d_2.b(AppModule_ProvideSettingsApiFactory.create(appModule));
    this.statusApiProvider = ai.d_2.b(AppModule_ProvideStatusApiFactory.create(appModule));
    this.searchApiProvider = ai.d_2.b(AppModule_ProvideSearchApiFactory.create(appModule));
    this.appNameProvider = ai.d_2.b(AppModule_ProvideAppNameFactory.create(appModule, applicationProvider));
    this.appPackageProvider = ai.d_2.b(AppModule_ProvideAppPackageFactory.create(appModule, applicationProvider));
    this.imdbApiProvider = ai.d_2.b(AppModule_ProvideImdbApiFactory.create(appModule));
    this.streamingApiProvider = ai.d_2.b(AppModule_ProvideStreamingApiFactory.create(appModule));
    this.mediaServiceProvider = ai.d_2.b(AppModule_ProvideMediaServiceFactory.create(appModule));
    this.tokenManagerProvider = ai.d_2.b(AppModule_ProvideTokenManagerFactory.create(appModule, applicationProvider));
    // The authenticated API depends on the token manager.
    this.authApiProvider = ai.d_2.b(AppModule_ProvideAuthApiFactory.create(appModule, tokenManagerProvider));
    // Arguments are positional and must match MediaRepository_Factory.create's parameter order.
    // apiProvider fills two slots and mediaClientProvider fills two. Because many arguments share
    // the type ApiService, a swap would still compile.
    this.mediaRepositoryProvider = ai.d_2.b(MediaRepository_Factory.create(favoritesDaoProvider,
        downloadsDaoProvider, apiProvider, apiProvider, historyDaoProvider, streamListDaoProvider,
        resumeDaoProvider, seriesDaoProvider, animeDaoProvider, mediaClientProvider, settingsApiProvider,
        statusApiProvider, settingsManagerProvider, searchApiProvider, mediaClientProvider, appNameProvider,
        appPackageProvider, imdbApiProvider, streamingApiProvider, mediaServiceProvider, authApiProvider));
    this.deviceFlagProvider = ai.d_2.b(AppModule_ProvideDeviceFlagFactory.create(appModule, applicationProvider));
    this.authManagerProvider = ai.d_2.b(AppModule_ProvideAuthManagerFactory.create(appModule, applicationProvider));
    this.adsManagerProvider = ai.d_2.b(AppModule_ProvideAdsManagerFactory.create(appModule, applicationProvider));
    this.statusManagerProvider =
        ai.d_2.b(AppModule_ProvideStatusManagerFactory.create(appModule, applicationProvider));
    // Built from applicationProvider directly, not from sharedPreferencesProvider.
    this.sharedPreferencesEditorProvider =
        ai.d_2.b(AppModule_ProvideSharedPreferencesEditorFactory.create(appModule, applicationProvider));
    // View model providers take mediaRepositoryProvider and settingsManagerProvider. Both must be
    // assigned above this point. Unlike the repositories, they are stored as _Factory.create
    // returns them, without the ai.d_2.b wrapper.
    this.homeViewModelProvider = HomeViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider);
    // upcomingApiProvider must be set before the upcoming view model and the settings repository
    // below, since both take it.
    this.upcomingApiProvider = ai.d_2.b(AppModule_ProvideUpcomingApiFactory.create(appModule));
    this.upcomingViewModelProvider =
        UpcomingViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider, upcomingApiProvider);
    this.movieDetailViewModelProvider =
        MovieDetailViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider);
    this.serieDetailViewModelProvider =
        SerieDetailViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(mediaRepositoryProvider);
    // This is the AuthRepository behind LoginViewModel and RegisterViewModel. Screens get theirs
    // from getRepository instead, so the two paths build separate instances. apiProvider and
    // tokenManagerProvider each fill two positional slots.
    this.authRepositoryProvider = AuthRepository_Factory.create(apiProvider, tokenManagerProvider, apiProvider,
        authApiProvider, tokenManagerProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(authRepositoryProvider);
    this.registerViewModelProvider = RegisterViewModel_Factory.create(authRepositoryProvider);
    this.genresViewModelProvider =
        GenresViewModel_Factory.create(mediaRepositoryProvider, apiProvider, settingsManagerProvider);
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(apiProvider, apiProvider,
        settingsManagerProvider, upcomingApiProvider, settingsApiProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepositoryProvider,
        mediaRepositoryProvider, settingsManagerProvider);
    this.moviesListViewModelProvider = MoviesListViewModel_Factory.create(mediaRepositoryProvider);
    // animeRepositoryProvider is wrapped in ai.d_2.b, as mediaRepositoryProvider is. The auth and
    // settings repository providers above are not.
    this.animeRepositoryProvider = ai.d_2.b(AnimeRepository_Factory.create(apiProvider, favoritesDaoProvider,
        animeDaoProvider, settingsApiProvider, settingsManagerProvider, tokenManagerProvider));
    this.animeViewModelProvider = AnimeViewModel_Factory.create(animeRepositoryProvider, mediaRepositoryProvider,
        settingsManagerProvider);
    this.streamingDetailViewModelProvider =
        StreamingDetailViewModel_Factory.create(mediaRepositoryProvider, settingsManagerProvider);
    this.streamingGenresViewModelProvider = StreamingGenresViewModel_Factory.create(mediaRepositoryProvider);
    // PlayerViewModel takes animeRepositoryProvider, so it must stay below that assignment.
    this.playerViewModelProvider = PlayerViewModel_Factory.create(mediaRepositoryProvider, animeRepositoryProvider);
    this.castersViewModelProvider =
        CastersViewModel_Factory.create(mediaRepositoryProvider, apiProvider, settingsManagerProvider);
    this.networksViewModelProvider = NetworksViewModel_Factory.create(mediaRepositoryProvider);
    // Java generics are invariant, so a provider of HomeViewModel is not a provider of ViewModel.
    // The raw casts are what let each typed provider enter one map. Sixteen entries follow, the
    // same number passed to b. Adding a view model means a new provider field, its assignment
    // above, and a .c entry here.
    this.viewModelMapProvider = ai.i_2.<Class<? extends ViewModel>, ViewModel>b(16)
        .c(HomeViewModel.class, (gk.a_2) homeViewModelProvider)
        .c(UpcomingViewModel.class, (gk.a_2) upcomingViewModelProvider)
        .c(MovieDetailViewModel.class, (gk.a_2) movieDetailViewModelProvider)
        .c(SerieDetailViewModel.class, (gk.a_2) serieDetailViewModelProvider)
        .c(SearchViewModel.class, (gk.a_2) searchViewModelProvider)
        .c(LoginViewModel.class, (gk.a_2) loginViewModelProvider)
        .c(RegisterViewModel.class, (gk.a_2) registerViewModelProvider)
        .c(GenresViewModel.class, (gk.a_2) genresViewModelProvider)
        .c(SettingsViewModel.class, (gk.a_2) settingsViewModelProvider)
        .c(MoviesListViewModel.class, (gk.a_2) moviesListViewModelProvider)
        .c(AnimeViewModel.class, (gk.a_2) animeViewModelProvider)
        .c(StreamingDetailViewModel.class, (gk.a_2) streamingDetailViewModelProvider)
        .c(StreamingGenresViewModel.class, (gk.a_2) streamingGenresViewModelProvider)
        .c(PlayerViewModel.class, (gk.a_2) playerViewModelProvider)
        .c(CastersViewModel.class, (gk.a_2) castersViewModelProvider)
        .c(NetworksViewModel.class, (gk.a_2) networksViewModelProvider)
        .b();
    // This must follow the map assignment, since the factory is built from viewModelMapProvider.
    this.viewModelFactoryProvider = ai.d_2.b(ViewModelFactory_Factory.create(viewModelMapProvider));
    // The URL providers depend only on appModule, so it does not matter which init method sets
    // them. All are assigned before the constructor returns.
    this.serverUrlProvider = ai.d_2.b(AppModule_ProvideServerUrlFactory.create(appModule));
    this.mirrorUrlProvider = ai.d_2.b(AppModule_ProvideMirrorUrlFactory.create(appModule));
  }

  /**
   * Reads applicationProvider, which initialize sets, so it must not run first.
   */
  public final void initialize2(AppModule appModule, Application application) {
    this.streamUrlProvider = ai.d_2.b(AppModule_ProvideStreamUrlFactory.create(appModule));
    this.embedUrlProvider = ai.d_2.b(AppModule_ProvideEmbedUrlFactory.create(appModule));
    this.appVersionProvider = ai.d_2.b(AppModule_ProvideAppVersionFactory.create(appModule, applicationProvider));
    this.userAgentProvider = ai.d_2.b(AppModule_ProvideUserAgentFactory.create(appModule, applicationProvider));
    this.playerSourceProvider = ai.d_2.b(AppModule_ProvidePlayerSourceFactory.create(appModule));
    // playerSourceProvider must already be set, since the playback controller is built from it.
    this.playbackControllerProvider =
        ai.d_2.b(AppModule_ProvidePlaybackControllerFactory.create(appModule, playerSourceProvider));
    this.playbackManagerProvider = ai.d_2.b(AppModule_ProvidePlaybackManagerFactory.create(appModule));
    // Audio and text tracks are both built from playbackControllerProvider, so they must stay
    // below it.
    this.audioTracksProvider =
        ai.d_2.b(AppModule_ProvideAudioTracksFactory.create(appModule, playbackControllerProvider));
    this.textTracksProvider =
        ai.d_2.b(AppModule_ProvideTextTracksFactory.create(appModule, playbackControllerProvider));
    this.subtitleLoaderProvider = ai.d_2.b(AppModule_ProvideSubtitleLoaderFactory.create(appModule));
    this.subtitleParserProvider = ai.d_2.b(AppModule_ProvideSubtitleParserFactory.create(appModule));
    this.adsLoaderProvider = ai.d_2.b(AppModule_ProvideAdsLoaderFactory.create(appModule));
    this.playbackStateProvider = ai.d_2.b(AppModule_ProvidePlaybackStateFactory.create(appModule));
    this.castManagerProvider = ai.d_2.b(AppModule_ProvideCastManagerFactory.create(appModule));
    this.qualitySelectorProvider = ai.d_2.b(AppModule_ProvideQualitySelectorFactory.create(appModule));
    this.watchHistoryProvider = ai.d_2.b(AppModule_ProvideWatchHistoryFactory.create(appModule));
    // In this component, only HomeFragment receives the four episode URLs.
    this.episodeServerUrlProvider = ai.d_2.b(AppModule_ProvideEpisodeServerUrlFactory.create(appModule));
    this.episodeMirrorUrlProvider = ai.d_2.b(AppModule_ProvideEpisodeMirrorUrlFactory.create(appModule));
    this.episodeStreamUrlProvider = ai.d_2.b(AppModule_ProvideEpisodeStreamUrlFactory.create(appModule));
    this.episodeEmbedUrlProvider = ai.d_2.b(AppModule_ProvideEpisodeEmbedUrlFactory.create(appModule));
  }

  /**
   * Sets fields on the instance it is given and returns that same instance. Callers may ignore the
   * result.
   */
  @CanIgnoreReturnValue
  public final AuthRepository injectRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectAuthApi(instance, authApiProvider.get());
    AuthRepository_MembersInjector.injectTokenManager(instance, tokenManagerProvider.get());
    return instance;
  }

  /**
   * Calls newInstance on every call instead of reading a stored provider. The constructor gets
   * apiProvider twice and tokenManagerProvider once; injectRepository then sets authApi and
   * tokenManager again as fields.
   */
  public final AuthRepository getRepository() {
    return injectRepository(
        AuthRepository_Factory.newInstance(apiProvider.get(), tokenManagerProvider.get(), apiProvider.get()));
  }

  // Builds the dispatching injector from the per-class injector factories.
  public final yh.c_2<Object> getViewModelFactoryMap() {
    // The second map is empty, so only the class-keyed injector factories from
    // createActivityInjectorMap are registered. A new map is built on every call, so each caller
    // gets its own.
    return yh.d_2.a(createActivityInjectorMap(), ImmutableMap.of());
  }

  public final Map<Class<?>, gk.a_2<yh.b_2.a_2<?>>> createActivityInjectorMap() {
    // The expected size is a Guava sizing hint and equals the 44 entries below. Each key needs a
    // matching subcomponent factory provider assigned in initialize. The raw casts exist for the
    // same generic-invariance reason as the view model map.
    return ImmutableMap.<Class<?>, gk.a_2<yh.b_2.a_2<?>>>builderWithExpectedSize(44)
        .put(BaseActivity.class, (gk.a_2) baseActivitySubcomponentFactoryProvider)
        .put(DownloadsMainFragment.class, (gk.a_2) downloadsMainFragmentSubcomponentFactoryProvider)
        .put(Payment.class, (gk.a_2) paymentSubcomponentFactoryProvider)
        .put(PaymentPaypal.class, (gk.a_2) paymentPaypalSubcomponentFactoryProvider)
        .put(PaymentStripe.class, (gk.a_2) paymentStripeSubcomponentFactoryProvider)
        .put(NotificationManager.class, (gk.a_2) notificationManagerSubcomponentFactoryProvider)
        .put(PaymentDetails.class, (gk.a_2) paymentDetailsSubcomponentFactoryProvider)
        .put(RegistrationSucess.class, (gk.a_2) registrationSucessSubcomponentFactoryProvider)
        .put(EditProfileActivity.class, (gk.a_2) editProfileActivitySubcomponentFactoryProvider)
        .put(MovieDetailsActivity.class, (gk.a_2) movieDetailsActivitySubcomponentFactoryProvider)
        .put(SerieDetailsActivity.class, (gk.a_2) serieDetailsActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (gk.a_2) loginActivitySubcomponentFactoryProvider)
        .put(RegisterActivity.class, (gk.a_2) registerActivitySubcomponentFactoryProvider)
        .put(TrailerPreviewActivity.class, (gk.a_2) trailerPreviewActivitySubcomponentFactoryProvider)
        .put(UpcomingTitlesActivity.class, (gk.a_2) upcomingTitlesActivitySubcomponentFactoryProvider)
        .put(AnimeDetailsActivity.class, (gk.a_2) animeDetailsActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (gk.a_2) splashActivitySubcomponentFactoryProvider)
        .put(EmbedActivity.class, (gk.a_2) embedActivitySubcomponentFactoryProvider)
        .put(EasyPlexMainPlayer.class, (gk.a_2) easyPlexMainPlayerSubcomponentFactoryProvider)
        .put(PasswordForget.class, (gk.a_2) passwordForgetSubcomponentFactoryProvider)
        .put(CastDetailsActivity.class, (gk.a_2) castDetailsActivitySubcomponentFactoryProvider)
        .put(StreamingetailsActivity.class, (gk.a_2) streamingetailsActivitySubcomponentFactoryProvider)
        .put(EpisodeDetailsActivity.class, (gk.a_2) episodeDetailsActivitySubcomponentFactoryProvider)
        .put(MovieNotificationLaunchActivity.class,
            (gk.a_2) movieNotificationLaunchActivitySubcomponentFactoryProvider)
        .put(StreamingFragment.class, (gk.a_2) streamingFragmentSubcomponentFactoryProvider)
        .put(DownloadedVideoPlayablesFragment.class,
            (gk.a_2) downloadedVideoPlayablesFragmentSubcomponentFactoryProvider)
        .put(QueuedDownloadsFragment.class, (gk.a_2) queuedDownloadsFragmentSubcomponentFactoryProvider)
        .put(DownloadedVideoFragment.class, (gk.a_2) downloadedVideoFragmentSubcomponentFactoryProvider)
        .put(HomeFragment.class, (gk.a_2) homeFragmentSubcomponentFactoryProvider)
        .put(UpcomingFragment.class, (gk.a_2) upcomingFragmentSubcomponentFactoryProvider)
        .put(PlaylistsViewFragment.class, (gk.a_2) playlistsViewFragmentSubcomponentFactoryProvider)
        .put(MoviesListFragment.class, (gk.a_2) moviesListFragmentSubcomponentFactoryProvider)
        .put(SearchDetailsFragment.class, (gk.a_2) searchDetailsFragmentSubcomponentFactoryProvider)
        .put(AnimesFragment.class, (gk.a_2) animesFragmentSubcomponentFactoryProvider)
        .put(StreamingListFragment.class, (gk.a_2) streamingListFragmentSubcomponentFactoryProvider)
        .put(BaseFragment.class, (gk.a_2) baseFragmentSubcomponentFactoryProvider)
        .put(MyListsViewFragment.class, (gk.a_2) myListsViewFragmentSubcomponentFactoryProvider)
        .put(SettingsActivity.class, (gk.a_2) settingsActivitySubcomponentFactoryProvider)
        .put(TvFragment.class, (gk.a_2) tvFragmentSubcomponentFactoryProvider)
        .put(StreamingTvSeriesFragment.class, (gk.a_2) streamingTvSeriesFragmentSubcomponentFactoryProvider)
        .put(StreamingDetailFragment.class, (gk.a_2) streamingDetailFragmentSubcomponentFactoryProvider)
        .put(StreamingMoviesFragment.class, (gk.a_2) streamingMoviesFragmentSubcomponentFactoryProvider)
        .put(SearchFragment.class, (gk.a_2) searchFragmentSubcomponentFactoryProvider)
        .put(StreamingTvSeriesDetailFragment.class,
            (gk.a_2) streamingTvSeriesDetailFragmentSubcomponentFactoryProvider)
        .a();
  }

  /**
   * Builds the view model directly with newInstance. It does not go through
   * viewModelFactoryProvider or the view model map.
   */
  public final MoviesListViewModel createMoviesListViewModel() {
    return MoviesListViewModel_Factory.newInstance(mediaRepositoryProvider.get());
  }

  /**
   * Gives the app its own injector built by getViewModelFactoryMap. Because that method builds a
   * new map each call, this injector is not shared with the activities that also receive one.
   */
  @CanIgnoreReturnValue
  public final EasyPlexApp injectEasyPlexApp(EasyPlexApp instance) {
    EasyPlexApp_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    EasyPlexApp_MembersInjector.injectAndroidInjector(instance, getViewModelFactoryMap());
    EasyPlexApp_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    return instance;
  }

  /**
   * Within this component, this is the only path that sets the app's fields. Until it runs, they
   * are unset.
   */
  @Override
  public void a(EasyPlexApp app) {
    injectEasyPlexApp(app);
  }

  /**
   * Despite its name, this returns a SettingsRepository. newInstance runs on each call, so every
   * screen injected through it gets its own repository rather than a shared one.
   */
  public final SettingsRepository createFileHelper() {
    return injectDownloader(SettingsRepository_Factory.newInstance(apiProvider.get()));
  }

  /**
   * Sets the fields after construction. The api passed to newInstance and the one set here both
   * come from apiProvider.
   */
  @CanIgnoreReturnValue
  public final SettingsRepository injectDownloader(SettingsRepository instance) {
    SettingsRepository_MembersInjector.injectApi(instance, apiProvider.get());
    SettingsRepository_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    SettingsRepository_MembersInjector.injectUpcomingApi(instance, upcomingApiProvider.get());
    SettingsRepository_MembersInjector.injectSettingsApi(instance, settingsApiProvider.get());
    return instance;
  }

  /**
   * Injects a StreamingTvSeriesDetailFragment from the shared providers. The fragment passed to
   * the constructor is not kept, only the component reference.
   */
  public static final class StreamingTvSeriesDetailFragmentSubcomponentImpl
      implements StreamingTvSeriesDetailFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingTvSeriesDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StreamingTvSeriesDetailFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(StreamingTvSeriesDetailFragment fragment) {
      injectStreamingTvSeriesDetailFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingTvSeriesDetailFragment injectStreamingTvSeriesDetailFragment(
        StreamingTvSeriesDetailFragment instance) {
      StreamingTvSeriesDetailFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingTvSeriesDetailFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingTvSeriesDetailFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      // getRepository builds a new AuthRepository for each injection.
      StreamingTvSeriesDetailFragment_MembersInjector.injectAuthRepository(instance,
          appComponent.getRepository());
      StreamingTvSeriesDetailFragment_MembersInjector.injectTokenManager(instance,
          appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the view model factory and the media repository.
   */
  public static final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public SearchFragmentSubcomponentImpl(DaggerAppComponent appComponent, SearchFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SearchFragment_MembersInjector.injectMediaRepository(instance, appComponent.mediaRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Only the view model factory is set when this fragment is injected.
   */
  public static final class StreamingMoviesFragmentSubcomponentImpl implements StreamingMoviesFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingMoviesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StreamingMoviesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(StreamingMoviesFragment fragment) {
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
   * Receives both the anime and media repositories, plus an AuthRepository built for this
   * injection.
   */
  public static final class StreamingDetailFragmentSubcomponentImpl implements StreamingDetailFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StreamingDetailFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(StreamingDetailFragment fragment) {
      injectStreamingDetailFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingDetailFragment injectStreamingDetailFragment(StreamingDetailFragment instance) {
      StreamingDetailFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingDetailFragment_MembersInjector.injectAnimeRepository(instance,
          appComponent.animeRepositoryProvider.get());
      StreamingDetailFragment_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
      StreamingDetailFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingDetailFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      StreamingDetailFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Each a() call fetches every value from its provider again when it runs.
   */
  public static final class StreamingTvSeriesFragmentSubcomponentImpl
      implements StreamingTvSeriesFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingTvSeriesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        StreamingTvSeriesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(StreamingTvSeriesFragment fragment) {
      injectStreamingTvSeriesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingTvSeriesFragment injectStreamingTvSeriesFragment(StreamingTvSeriesFragment instance) {
      StreamingTvSeriesFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingTvSeriesFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingTvSeriesFragment_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
      StreamingTvSeriesFragment_MembersInjector.injectTokenManager(instance,
          appComponent.tokenManagerProvider.get());
      StreamingTvSeriesFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Gets a SettingsRepository from createFileHelper, a new one per injection, and no view model
   * factory.
   */
  public static final class TvFragmentSubcomponentImpl implements TvFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public TvFragmentSubcomponentImpl(DaggerAppComponent appComponent, TvFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(TvFragment fragment) {
      injectTvFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final TvFragment injectTvFragment(TvFragment instance) {
      TvFragment_MembersInjector.injectSettingsRepository(instance, appComponent.createFileHelper());
      TvFragment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Preferences and the preferences editor come from separate providers, both built from the
   * Application.
   */
  public static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public SettingsActivitySubcomponentImpl(DaggerAppComponent appComponent, SettingsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SettingsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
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
   * Receives a SettingsRepository built for this injection alongside the shared-provider values.
   */
  public static final class MyListsViewFragmentSubcomponentImpl implements MyListsViewFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public MyListsViewFragmentSubcomponentImpl(DaggerAppComponent appComponent, MyListsViewFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(MyListsViewFragment fragment) {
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
      MyListsViewFragment_MembersInjector.injectSettingsRepository(instance, appComponent.createFileHelper());
      MyListsViewFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      MyListsViewFragment_MembersInjector.injectAuthManager(instance, appComponent.authManagerProvider.get());
      MyListsViewFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injecting a BaseFragment sets only the view model factory.
   */
  public static final class BaseFragmentSubcomponentImpl implements BaseFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public BaseFragmentSubcomponentImpl(DaggerAppComponent appComponent, BaseFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Besides the usual repositories, this fragment gets a MoviesListViewModel created directly.
   */
  public static final class StreamingListFragmentSubcomponentImpl implements StreamingListFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingListFragmentSubcomponentImpl(DaggerAppComponent appComponent, StreamingListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(StreamingListFragment fragment) {
      injectStreamingListFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final StreamingListFragment injectStreamingListFragment(StreamingListFragment instance) {
      StreamingListFragment_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      StreamingListFragment_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
      StreamingListFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      StreamingListFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      StreamingListFragment_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      // Comes from createMoviesListViewModel, not from the view model factory, so it is a separate
      // instance from any MoviesListViewModel the fragment obtains through the factory.
      StreamingListFragment_MembersInjector.injectMoviesListViewModel(instance,
          appComponent.createMoviesListViewModel());
      return instance;
    }
  }

  /**
   * Like TvFragment, receives a per-injection SettingsRepository and no view model factory.
   */
  public static final class AnimesFragmentSubcomponentImpl implements AnimesFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public AnimesFragmentSubcomponentImpl(DaggerAppComponent appComponent, AnimesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(AnimesFragment fragment) {
      injectAnimesFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final AnimesFragment injectAnimesFragment(AnimesFragment instance) {
      AnimesFragment_MembersInjector.injectSettingsRepository(instance, appComponent.createFileHelper());
      AnimesFragment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Only the view model factory is set.
   */
  public static final class SearchDetailsFragmentSubcomponentImpl implements SearchDetailsFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public SearchDetailsFragmentSubcomponentImpl(DaggerAppComponent appComponent, SearchDetailsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(SearchDetailsFragment fragment) {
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
   * Only the view model factory is set.
   */
  public static final class MoviesListFragmentSubcomponentImpl implements MoviesListFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public MoviesListFragmentSubcomponentImpl(DaggerAppComponent appComponent, MoviesListFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(MoviesListFragment fragment) {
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
   * Receives both the media and anime repositories. The view model factory is set last.
   */
  public static final class PlaylistsViewFragmentSubcomponentImpl implements PlaylistsViewFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public PlaylistsViewFragmentSubcomponentImpl(DaggerAppComponent appComponent, PlaylistsViewFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(PlaylistsViewFragment fragment) {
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
   * Sets the settings manager and the view model factory.
   */
  public static final class UpcomingFragmentSubcomponentImpl implements UpcomingFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public UpcomingFragmentSubcomponentImpl(DaggerAppComponent appComponent, UpcomingFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(UpcomingFragment fragment) {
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
   * Sets the widest set of values in this component: repositories, managers, app name and package,
   * and all eight URL strings. Those strings share one type, so each setter must stay paired with
   * its matching provider by name.
   */
  public static final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public HomeFragmentSubcomponentImpl(DaggerAppComponent appComponent, HomeFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      HomeFragment_MembersInjector.injectMediaRepository(instance, appComponent.mediaRepositoryProvider.get());
      HomeFragment_MembersInjector.injectAnimeRepository(instance, appComponent.animeRepositoryProvider.get());
      // A new SettingsRepository per injection, built by createFileHelper.
      HomeFragment_MembersInjector.injectSettingsRepository(instance, appComponent.createFileHelper());
      HomeFragment_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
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
      HomeFragment_MembersInjector.injectEpisodeServerUrl(instance, appComponent.episodeServerUrlProvider.get());
      HomeFragment_MembersInjector.injectEpisodeMirrorUrl(instance, appComponent.episodeMirrorUrlProvider.get());
      HomeFragment_MembersInjector.injectEpisodeStreamUrl(instance, appComponent.episodeStreamUrlProvider.get());
      HomeFragment_MembersInjector.injectEpisodeEmbedUrl(instance, appComponent.episodeEmbedUrlProvider.get());
      return instance;
    }
  }

  /**
   * Set through DownloadListFragment_MembersInjector, the same injector used for the queued and
   * playable download fragments.
   */
  public static final class DownloadedVideoFragmentSubcomponentImpl implements DownloadedVideoFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public DownloadedVideoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DownloadedVideoFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(DownloadedVideoFragment fragment) {
      injectDownloadedVideoFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final DownloadedVideoFragment injectDownloadedVideoFragment(DownloadedVideoFragment instance) {
      DownloadListFragment_MembersInjector.injectMediaRepository(instance,
          appComponent.mediaRepositoryProvider.get());
      DownloadListFragment_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same two values as the other download-list fragments.
   */
  public static final class QueuedDownloadsFragmentSubcomponentImpl implements QueuedDownloadsFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public QueuedDownloadsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        QueuedDownloadsFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(QueuedDownloadsFragment fragment) {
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
   * Same two values as the other download-list fragments.
   */
  public static final class DownloadedVideoPlayablesFragmentSubcomponentImpl
      implements DownloadedVideoPlayablesFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public DownloadedVideoPlayablesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DownloadedVideoPlayablesFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(DownloadedVideoPlayablesFragment fragment) {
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
   * Sets the view model factory, token manager, media repository, preferences, and the auth and
   * settings managers.
   */
  public static final class StreamingFragmentSubcomponentImpl implements StreamingFragmentSubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingFragmentSubcomponentImpl(DaggerAppComponent appComponent, StreamingFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(StreamingFragment fragment) {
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
   * Sets the view model factory, settings, auth and token managers, and the media repository.
   */
  public static final class MovieNotificationLaunchActivitySubcomponentImpl
      implements MovieNotificationLaunchActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public MovieNotificationLaunchActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MovieNotificationLaunchActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(MovieNotificationLaunchActivity activity) {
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
   * Receives both ApplicationInfo values and the feature flag. The two ApplicationInfo values
   * differ only by provider.
   */
  public static final class EpisodeDetailsActivitySubcomponentImpl implements EpisodeDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public EpisodeDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EpisodeDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(EpisodeDetailsActivity activity) {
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
   * Receives a per-injection SettingsRepository and AuthRepository alongside the four non-episode
   * URL strings.
   */
  public static final class StreamingetailsActivitySubcomponentImpl implements StreamingetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public StreamingetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        StreamingetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(StreamingetailsActivity activity) {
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
      StreamingetailsActivity_MembersInjector.injectSettingsRepository(instance, appComponent.createFileHelper());
      StreamingetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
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
   * Mirrors the movie and series detail screens: per-injection repositories plus the four
   * non-episode URLs.
   */
  public static final class CastDetailsActivitySubcomponentImpl implements CastDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public CastDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, CastDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(CastDetailsActivity activity) {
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
      CastDetailsActivity_MembersInjector.injectSettingsRepository(instance, appComponent.createFileHelper());
      CastDetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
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
   * Gets its own injector from getViewModelFactoryMap, a new map built for this injection.
   */
  public static final class PasswordForgetSubcomponentImpl implements PasswordForgetSubcomponent {
    public final DaggerAppComponent appComponent;

    public PasswordForgetSubcomponentImpl(DaggerAppComponent appComponent, PasswordForget forget) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(PasswordForget forget) {
      injectPasswordForget(forget);
    }

    @CanIgnoreReturnValue
    public final PasswordForget injectPasswordForget(PasswordForget instance) {
      PasswordForget_MembersInjector.injectAndroidInjector(instance, appComponent.getViewModelFactoryMap());
      PasswordForget_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      PasswordForget_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      PasswordForget_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      PasswordForget_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Player fields are set through two injectors. The settings manager goes through both, so it is
   * set twice from the same provider.
   */
  public static final class EasyPlexMainPlayerSubcomponentImpl implements EasyPlexMainPlayerSubcomponent {
    public final DaggerAppComponent appComponent;

    public EasyPlexMainPlayerSubcomponentImpl(DaggerAppComponent appComponent, EasyPlexMainPlayer player) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(EasyPlexMainPlayer player) {
      injectEasyPlexMainPlayer(player);
    }

    @CanIgnoreReturnValue
    public final EasyPlexMainPlayer injectEasyPlexMainPlayer(EasyPlexMainPlayer instance) {
      EasyPlexMainPlayer_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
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
      // From here on, values go through BasePlayerActivity_MembersInjector after the player's own
      // fields above.
      BasePlayerActivity_MembersInjector.injectPlaybackController(instance,
          appComponent.playbackControllerProvider.get());
      BasePlayerActivity_MembersInjector.injectPlaybackManager(instance, appComponent.playbackManagerProvider.get());
      BasePlayerActivity_MembersInjector.injectAudioTracks(instance, appComponent.audioTracksProvider.get());
      BasePlayerActivity_MembersInjector.injectTextTracks(instance, appComponent.textTracksProvider.get());
      BasePlayerActivity_MembersInjector.injectSubtitleLoader(instance, appComponent.subtitleLoaderProvider.get());
      BasePlayerActivity_MembersInjector.injectSubtitleParser(instance, appComponent.subtitleParserProvider.get());
      BasePlayerActivity_MembersInjector.injectAdsLoader(instance, appComponent.adsLoaderProvider.get());
      BasePlayerActivity_MembersInjector.injectPlaybackState(instance, appComponent.playbackStateProvider.get());
      BasePlayerActivity_MembersInjector.injectCastManager(instance, appComponent.castManagerProvider.get());
      BasePlayerActivity_MembersInjector.injectQualitySelector(instance, appComponent.qualitySelectorProvider.get());
      BasePlayerActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      BasePlayerActivity_MembersInjector.injectStatusManager(instance, appComponent.statusManagerProvider.get());
      BasePlayerActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      BasePlayerActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      BasePlayerActivity_MembersInjector.injectWatchHistory(instance, appComponent.watchHistoryProvider.get());
      BasePlayerActivity_MembersInjector.injectMediaRepository(instance, appComponent.mediaRepositoryProvider.get());
      BasePlayerActivity_MembersInjector.injectAnimeRepository(instance, appComponent.animeRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Only the settings manager is set.
   */
  public static final class EmbedActivitySubcomponentImpl implements EmbedActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public EmbedActivitySubcomponentImpl(DaggerAppComponent appComponent, EmbedActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(EmbedActivity activity) {
      injectEmbedActivity(activity);
    }

    @CanIgnoreReturnValue
    public final EmbedActivity injectEmbedActivity(EmbedActivity instance) {
      EmbedActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * The only screen here given the app version, along with ApplicationInfo and the feature flag.
   */
  public static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public SplashActivitySubcomponentImpl(DaggerAppComponent appComponent, SplashActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @CanIgnoreReturnValue
    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      SplashActivity_MembersInjector.injectAdsManager(instance, appComponent.adsManagerProvider.get());
      SplashActivity_MembersInjector.injectStatusManager(instance, appComponent.statusManagerProvider.get());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectApplicationInfo(instance, appComponent.applicationInfoProvider.get());
      SplashActivity_MembersInjector.injectAppVersion(instance, appComponent.appVersionProvider.get());
      SplashActivity_MembersInjector.injectFeatureFlag(instance, appComponent.featureFlagProvider.get());
      return instance;
    }
  }

  /**
   * Receives both ApplicationInfo values, the feature flag, and an AuthRepository built for this
   * injection.
   */
  public static final class AnimeDetailsActivitySubcomponentImpl implements AnimeDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public AnimeDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, AnimeDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(AnimeDetailsActivity activity) {
      injectAnimeDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    public final AnimeDetailsActivity injectAnimeDetailsActivity(AnimeDetailsActivity instance) {
      AnimeDetailsActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      AnimeDetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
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
   * Builds its own injector map through getViewModelFactoryMap on each injection.
   */
  public static final class UpcomingTitlesActivitySubcomponentImpl implements UpcomingTitlesActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public UpcomingTitlesActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UpcomingTitlesActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(UpcomingTitlesActivity activity) {
      injectUpcomingTitlesActivity(activity);
    }

    @CanIgnoreReturnValue
    public final UpcomingTitlesActivity injectUpcomingTitlesActivity(UpcomingTitlesActivity instance) {
      UpcomingTitlesActivity_MembersInjector.injectAndroidInjector(instance, appComponent.getViewModelFactoryMap());
      UpcomingTitlesActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      UpcomingTitlesActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Like UpcomingTitlesActivity, gets a fresh injector map per injection.
   */
  public static final class TrailerPreviewActivitySubcomponentImpl implements TrailerPreviewActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public TrailerPreviewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        TrailerPreviewActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(TrailerPreviewActivity activity) {
      injectTrailerPreviewActivity(activity);
    }

    @CanIgnoreReturnValue
    public final TrailerPreviewActivity injectTrailerPreviewActivity(TrailerPreviewActivity instance) {
      TrailerPreviewActivity_MembersInjector.injectAndroidInjector(instance, appComponent.getViewModelFactoryMap());
      TrailerPreviewActivity_MembersInjector.injectSettingsManager(instance,
          appComponent.settingsManagerProvider.get());
      TrailerPreviewActivity_MembersInjector.injectViewModelFactory(instance,
          appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Its AuthRepository comes from getRepository, separate from the one inside RegisterViewModel.
   */
  public static final class RegisterActivitySubcomponentImpl implements RegisterActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public RegisterActivitySubcomponentImpl(DaggerAppComponent appComponent, RegisterActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @CanIgnoreReturnValue
    public final RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      RegisterActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      RegisterActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      RegisterActivity_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Its AuthRepository comes from getRepository, separate from the one inside LoginViewModel.
   */
  public static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public LoginActivitySubcomponentImpl(DaggerAppComponent appComponent, LoginActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @CanIgnoreReturnValue
    public final LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectSharedPreferences(instance, appComponent.sharedPreferencesProvider.get());
      LoginActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      LoginActivity_MembersInjector.injectTokenManager(instance, appComponent.tokenManagerProvider.get());
      LoginActivity_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      LoginActivity_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Receives a per-injection SettingsRepository and AuthRepository.
   */
  public static final class SerieDetailsActivitySubcomponentImpl implements SerieDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public SerieDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, SerieDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(SerieDetailsActivity activity) {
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
      SerieDetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
      SerieDetailsActivity_MembersInjector.injectAppPackage(instance, appComponent.appPackageProvider.get());
      SerieDetailsActivity_MembersInjector.injectAppName(instance, appComponent.appNameProvider.get());
      SerieDetailsActivity_MembersInjector.injectServerUrl(instance, appComponent.serverUrlProvider.get());
      SerieDetailsActivity_MembersInjector.injectMirrorUrl(instance, appComponent.mirrorUrlProvider.get());
      SerieDetailsActivity_MembersInjector.injectSharedPreferencesEditor(instance,
          appComponent.sharedPreferencesEditorProvider.get());
      // This setter and the media repository setter above both read mediaRepositoryProvider.
      SerieDetailsActivity_MembersInjector.injectRepository(instance, appComponent.mediaRepositoryProvider.get());
      SerieDetailsActivity_MembersInjector.injectSettingsRepository(instance, appComponent.createFileHelper());
      return instance;
    }
  }

  /**
   * Receives the four non-episode URLs, both ApplicationInfo values, and per-injection settings
   * and auth repositories.
   */
  public static final class MovieDetailsActivitySubcomponentImpl implements MovieDetailsActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public MovieDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent, MovieDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(MovieDetailsActivity activity) {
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
      MovieDetailsActivity_MembersInjector.injectSettingsRepository(instance, appComponent.createFileHelper());
      MovieDetailsActivity_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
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
   * Sets only the view model factory and the settings manager.
   */
  public static final class EditProfileActivitySubcomponentImpl implements EditProfileActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public EditProfileActivitySubcomponentImpl(DaggerAppComponent appComponent, EditProfileActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(EditProfileActivity activity) {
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
   * Only the settings manager is set.
   */
  public static final class RegistrationSucessSubcomponentImpl implements RegistrationSucessSubcomponent {
    public final DaggerAppComponent appComponent;

    public RegistrationSucessSubcomponentImpl(DaggerAppComponent appComponent, RegistrationSucess sucess) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(RegistrationSucess sucess) {
      injectRegistrationSucess(sucess);
    }

    @CanIgnoreReturnValue
    public final RegistrationSucess injectRegistrationSucess(RegistrationSucess instance) {
      RegistrationSucess_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Only the view model factory is set.
   */
  public static final class PaymentDetailsSubcomponentImpl implements PaymentDetailsSubcomponent {
    public final DaggerAppComponent appComponent;

    public PaymentDetailsSubcomponentImpl(DaggerAppComponent appComponent, PaymentDetails details) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(PaymentDetails details) {
      injectPaymentDetails(details);
    }

    @CanIgnoreReturnValue
    public final PaymentDetails injectPaymentDetails(PaymentDetails instance) {
      PaymentDetails_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * NotificationManager here is the app's class from the imports, not the platform service. It
   * receives the anime repository but not the media repository.
   */
  public static final class NotificationManagerSubcomponentImpl implements NotificationManagerSubcomponent {
    public final DaggerAppComponent appComponent;

    public NotificationManagerSubcomponentImpl(DaggerAppComponent appComponent, NotificationManager manager) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(NotificationManager manager) {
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
   * Sets the settings manager and view model factory.
   */
  public static final class PaymentStripeSubcomponentImpl implements PaymentStripeSubcomponent {
    public final DaggerAppComponent appComponent;

    public PaymentStripeSubcomponentImpl(DaggerAppComponent appComponent, PaymentStripe stripe) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(PaymentStripe stripe) {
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
   * Sets the settings manager and view model factory.
   */
  public static final class PaymentPaypalSubcomponentImpl implements PaymentPaypalSubcomponent {
    public final DaggerAppComponent appComponent;

    public PaymentPaypalSubcomponentImpl(DaggerAppComponent appComponent, PaymentPaypal paypal) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(PaymentPaypal paypal) {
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
   * Also receives an AuthRepository built for this injection.
   */
  public static final class PaymentSubcomponentImpl implements PaymentSubcomponent {
    public final DaggerAppComponent appComponent;

    public PaymentSubcomponentImpl(DaggerAppComponent appComponent, Payment payment) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(Payment payment) {
      injectPayment(payment);
    }

    @CanIgnoreReturnValue
    public final Payment injectPayment(Payment instance) {
      Payment_MembersInjector.injectAuthRepository(instance, appComponent.getRepository());
      Payment_MembersInjector.injectSettingsManager(instance, appComponent.settingsManagerProvider.get());
      Payment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // This fragment has no members to inject.
  public static final class DownloadsMainFragmentSubcomponentImpl implements DownloadsMainFragmentSubcomponent {
    /**
     * Both arguments are dropped, so this subcomponent holds no state, not even the component.
     */
    public DownloadsMainFragmentSubcomponentImpl(DaggerAppComponent appComponent, DownloadsMainFragment fragment) {}

    @Override
    public void a(DownloadsMainFragment fragment) {}
  }

  /**
   * Sets the base activity's managers, both ApplicationInfo values, both flags, preferences and
   * editor, and the view model factory last.
   */
  public static final class BaseActivitySubcomponentImpl implements BaseActivitySubcomponent {
    public final DaggerAppComponent appComponent;

    public BaseActivitySubcomponentImpl(DaggerAppComponent appComponent, BaseActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void a(BaseActivity activity) {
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
   * Each a() call returns a new subcomponent bound to the same component. The fragment goes
   * through ai.j_2.b before the subcomponent is built.
   */
  public static final class StreamingTvSeriesDetailFragmentInjectorFactory
      implements StreamingTvSeriesDetailFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingTvSeriesDetailFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingTvSeriesDetailFragmentSubcomponent a(StreamingTvSeriesDetailFragment fragment) {
      ai.j_2.b(fragment);
      return new StreamingTvSeriesDetailFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class SearchFragmentInjectorFactory implements SearchFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SearchFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchFragmentSubcomponent a(SearchFragment fragment) {
      ai.j_2.b(fragment);
      return new SearchFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class StreamingMoviesFragmentInjectorFactory
      implements StreamingMoviesFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingMoviesFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingMoviesFragmentSubcomponent a(StreamingMoviesFragment fragment) {
      ai.j_2.b(fragment);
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
    public StreamingDetailFragmentSubcomponent a(StreamingDetailFragment fragment) {
      ai.j_2.b(fragment);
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
    public StreamingTvSeriesFragmentSubcomponent a(StreamingTvSeriesFragment fragment) {
      ai.j_2.b(fragment);
      return new StreamingTvSeriesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class TvFragmentInjectorFactory implements TvFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public TvFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TvFragmentSubcomponent a(TvFragment fragment) {
      ai.j_2.b(fragment);
      return new TvFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class SettingsActivityInjectorFactory implements SettingsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SettingsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SettingsActivitySubcomponent a(SettingsActivity activity) {
      ai.j_2.b(activity);
      return new SettingsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class MyListsViewFragmentInjectorFactory implements MyListsViewFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public MyListsViewFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyListsViewFragmentSubcomponent a(MyListsViewFragment fragment) {
      ai.j_2.b(fragment);
      return new MyListsViewFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class BaseFragmentInjectorFactory implements BaseFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public BaseFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseFragmentSubcomponent a(BaseFragment fragment) {
      ai.j_2.b(fragment);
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
    public StreamingListFragmentSubcomponent a(StreamingListFragment fragment) {
      ai.j_2.b(fragment);
      return new StreamingListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class AnimesFragmentInjectorFactory implements AnimesFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public AnimesFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnimesFragmentSubcomponent a(AnimesFragment fragment) {
      ai.j_2.b(fragment);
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
    public SearchDetailsFragmentSubcomponent a(SearchDetailsFragment fragment) {
      ai.j_2.b(fragment);
      return new SearchDetailsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class MoviesListFragmentInjectorFactory implements MoviesListFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public MoviesListFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MoviesListFragmentSubcomponent a(MoviesListFragment fragment) {
      ai.j_2.b(fragment);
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
    public PlaylistsViewFragmentSubcomponent a(PlaylistsViewFragment fragment) {
      ai.j_2.b(fragment);
      return new PlaylistsViewFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class UpcomingFragmentInjectorFactory implements UpcomingFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public UpcomingFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpcomingFragmentSubcomponent a(UpcomingFragment fragment) {
      ai.j_2.b(fragment);
      return new UpcomingFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class HomeFragmentInjectorFactory implements HomeFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public HomeFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeFragmentSubcomponent a(HomeFragment fragment) {
      ai.j_2.b(fragment);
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
    public DownloadedVideoFragmentSubcomponent a(DownloadedVideoFragment fragment) {
      ai.j_2.b(fragment);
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
    public QueuedDownloadsFragmentSubcomponent a(QueuedDownloadsFragment fragment) {
      ai.j_2.b(fragment);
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
    public DownloadedVideoPlayablesFragmentSubcomponent a(DownloadedVideoPlayablesFragment fragment) {
      ai.j_2.b(fragment);
      return new DownloadedVideoPlayablesFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  public static final class StreamingFragmentInjectorFactory implements StreamingFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public StreamingFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StreamingFragmentSubcomponent a(StreamingFragment fragment) {
      ai.j_2.b(fragment);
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
    public MovieNotificationLaunchActivitySubcomponent a(MovieNotificationLaunchActivity activity) {
      ai.j_2.b(activity);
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
    public EpisodeDetailsActivitySubcomponent a(EpisodeDetailsActivity activity) {
      ai.j_2.b(activity);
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
    public StreamingetailsActivitySubcomponent a(StreamingetailsActivity activity) {
      ai.j_2.b(activity);
      return new StreamingetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class CastDetailsActivityInjectorFactory implements CastDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public CastDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CastDetailsActivitySubcomponent a(CastDetailsActivity activity) {
      ai.j_2.b(activity);
      return new CastDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class PasswordForgetInjectorFactory implements PasswordForgetSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PasswordForgetInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PasswordForgetSubcomponent a(PasswordForget forget) {
      ai.j_2.b(forget);
      return new PasswordForgetSubcomponentImpl(appComponent, forget);
    }
  }

  public static final class EasyPlexMainPlayerInjectorFactory implements EasyPlexMainPlayerSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public EasyPlexMainPlayerInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EasyPlexMainPlayerSubcomponent a(EasyPlexMainPlayer player) {
      ai.j_2.b(player);
      return new EasyPlexMainPlayerSubcomponentImpl(appComponent, player);
    }
  }

  public static final class EmbedActivityInjectorFactory implements EmbedActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public EmbedActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmbedActivitySubcomponent a(EmbedActivity activity) {
      ai.j_2.b(activity);
      return new EmbedActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class SplashActivityInjectorFactory implements SplashActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SplashActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SplashActivitySubcomponent a(SplashActivity activity) {
      ai.j_2.b(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class AnimeDetailsActivityInjectorFactory implements AnimeDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public AnimeDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnimeDetailsActivitySubcomponent a(AnimeDetailsActivity activity) {
      ai.j_2.b(activity);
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
    public UpcomingTitlesActivitySubcomponent a(UpcomingTitlesActivity activity) {
      ai.j_2.b(activity);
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
    public TrailerPreviewActivitySubcomponent a(TrailerPreviewActivity activity) {
      ai.j_2.b(activity);
      return new TrailerPreviewActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class RegisterActivityInjectorFactory implements RegisterActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public RegisterActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegisterActivitySubcomponent a(RegisterActivity activity) {
      ai.j_2.b(activity);
      return new RegisterActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class LoginActivityInjectorFactory implements LoginActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public LoginActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginActivitySubcomponent a(LoginActivity activity) {
      ai.j_2.b(activity);
      return new LoginActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class SerieDetailsActivityInjectorFactory implements SerieDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public SerieDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SerieDetailsActivitySubcomponent a(SerieDetailsActivity activity) {
      ai.j_2.b(activity);
      return new SerieDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class MovieDetailsActivityInjectorFactory implements MovieDetailsActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public MovieDetailsActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MovieDetailsActivitySubcomponent a(MovieDetailsActivity activity) {
      ai.j_2.b(activity);
      return new MovieDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class EditProfileActivityInjectorFactory implements EditProfileActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public EditProfileActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EditProfileActivitySubcomponent a(EditProfileActivity activity) {
      ai.j_2.b(activity);
      return new EditProfileActivitySubcomponentImpl(appComponent, activity);
    }
  }

  public static final class RegistrationSucessInjectorFactory implements RegistrationSucessSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public RegistrationSucessInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RegistrationSucessSubcomponent a(RegistrationSucess sucess) {
      ai.j_2.b(sucess);
      return new RegistrationSucessSubcomponentImpl(appComponent, sucess);
    }
  }

  public static final class PaymentDetailsInjectorFactory implements PaymentDetailsSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentDetailsInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentDetailsSubcomponent a(PaymentDetails details) {
      ai.j_2.b(details);
      return new PaymentDetailsSubcomponentImpl(appComponent, details);
    }
  }

  public static final class NotificationManagerInjectorFactory implements NotificationManagerSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public NotificationManagerInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NotificationManagerSubcomponent a(NotificationManager manager) {
      ai.j_2.b(manager);
      return new NotificationManagerSubcomponentImpl(appComponent, manager);
    }
  }

  public static final class PaymentStripeInjectorFactory implements PaymentStripeSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentStripeInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentStripeSubcomponent a(PaymentStripe stripe) {
      ai.j_2.b(stripe);
      return new PaymentStripeSubcomponentImpl(appComponent, stripe);
    }
  }

  public static final class PaymentPaypalInjectorFactory implements PaymentPaypalSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentPaypalInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentPaypalSubcomponent a(PaymentPaypal paypal) {
      ai.j_2.b(paypal);
      return new PaymentPaypalSubcomponentImpl(appComponent, paypal);
    }
  }

  public static final class PaymentInjectorFactory implements PaymentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentSubcomponent a(Payment payment) {
      ai.j_2.b(payment);
      return new PaymentSubcomponentImpl(appComponent, payment);
    }
  }

  /**
   * The subcomponent it returns has an empty a(), so injecting a DownloadsMainFragment sets
   * nothing.
   */
  public static final class DownloadsMainFragmentInjectorFactory
      implements DownloadsMainFragmentSubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public DownloadsMainFragmentInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DownloadsMainFragmentSubcomponent a(DownloadsMainFragment fragment) {
      ai.j_2.b(fragment);
      return new DownloadsMainFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Same shape as the other injector factories: it keeps only the component and builds a new
   * subcomponent per call.
   */
  public static final class BaseActivityInjectorFactory implements BaseActivitySubcomponent.Factory {
    public final DaggerAppComponent appComponent;

    public BaseActivityInjectorFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseActivitySubcomponent a(BaseActivity activity) {
      ai.j_2.b(activity);
      return new BaseActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Collects the Application that initialize needs before any provider exists.
   */
  public static final class Builder implements AppComponent.Builder {
    public Application application;

    @Override
    public Builder application(Application application) {
      this.application = ai.j_2.b(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // build refuses to continue without an Application, since initialize builds
      // applicationProvider from it.
      ai.j_2.a(application, Application.class);
      // Each build creates a fresh AppModule, so two components built this way share no module
      // state.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
