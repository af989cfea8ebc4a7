/*
 * Builds the application's dependency graph once, at construction, and hands its pieces out on
 * request. The constructor stores the Application and calls initialize, which wires each provider
 * field from the three modules and the application, feeding earlier fields into later ones. inject
 * then fills a MainApplication's fields from that graph, and the fragment members injector reads
 * the public provider fields directly. The switchingProvider field is the entry point for
 * MainActivity: SwitchingProvider with id 5 falls to its default case and yields a
 * MainActivityInjectorFactory over this component.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import ads.AdManager;
import app.config.storage.ConfigManager;
import app.picture.DefaultPictureUseCase;
import app.wallpaper.WallpaperHelper;
import appmodule.AppModule;
import bindings.IndexedFactory;
import collect.SingletonMap;
import com.code.app.MainApplication;
import com.code.app.view.main.MainActivity;
import com.code.app.worker.WallpaperWorker;
import config.ConfigFactory;
import defaults.ConfigDefaultsFactory;
import inject.DispatchingInjector;
import inject.Injector;
import modules.AdsModuleFactory;
import modules.CompositeFactory;
import modules.ModuleFactory;
import executor.UIThreadProvider;
import provider.DependencyProvider;
import scope.CachedProvider;
import scope.InstanceProvider;
import viewmodel.ViewModelFactoryProvider;
import work.WorkerDependencyFactory;
import app.wallpaper.worker.WallpaperWorkerFactory;

public final class AppComponent implements Injector {
  /**
   * Exposes this component so that SwitchingProvider's default case can pass it to
   * MainActivityInjectorFactory.
   */
  public final AppComponent selfReference = this;

  public final Application application;

  /**
   * Created with id 5, which SwitchingProvider's switch sends to its default case, producing a
   * MainActivityInjectorFactory. injectMainApplication registers it for MainActivity.
   */
  public SwitchingProvider switchingProvider;

  public DependencyProvider dependencyProvider;

  public DependencyProvider storageProvider;

  public InstanceProvider contextFactory;

  public DependencyProvider sharedPreferencesProvider;

  public DependencyProvider settingsProvider;

  public CompositeFactory repositoryModule;

  /**
   * Builds WallpaperWorker dependencies from repositoryModule with index 1. injectMainApplication
   * registers it for WallpaperWorker.
   */
  public IndexedFactory workerFactory;

  public DependencyProvider imageLoaderProvider;

  public DependencyProvider analyticsProvider;

  public DependencyProvider adConfigProvider;

  public DependencyProvider interstitialProvider;

  public DependencyProvider rewardedProvider;

  public DependencyProvider openAppProvider;

  public DependencyProvider bannerProvider;

  public DependencyProvider nativeAdProvider;

  public DependencyProvider nativeAdExitProvider;

  public DependencyProvider adManagerProvider;

  public DependencyProvider configManagerProvider;

  public DependencyProvider viewModelProvider;

  /**
   * Points to the same object as adManagerProvider and is assigned last in initialize.
   */
  public DependencyProvider adManager;

  public AppComponent(WallpaperHelper appModule, AppModule adsModule,
      AppModule configModule, Application applicationParam) {

    this.application = applicationParam;
    // All provider fields stay null until initialize returns, so nothing may read them before
    // then.
    initialize(appModule, adsModule, configModule, applicationParam);

  }

  private void initialize(final WallpaperHelper appModule, final AppModule adsModule,
      final AppModule configModule, final Application applicationParam) {

    // Fields are assigned in dependency order. Each constructor receives the current value of the
    // fields passed to it, so moving a line above the one that assigns its input would hand it
    // null.
    this.switchingProvider = new SwitchingProvider( this, 5);
    this.dependencyProvider = CachedProvider.of(new ProviderFactory( appModule, 5));
    this.storageProvider = CachedProvider.of(new ModuleFactory( appModule, CachedProvider.of( UIThreadProvider.INSTANCE), 0));
    // The check comes before contextFactory because every provider from here on depends on the
    // application through contextFactory. The three providers above are already built when it
    // throws.
    if (applicationParam == null) {
      throw new NullPointerException("instance cannot be null");
    }
    this.contextFactory = new InstanceProvider(applicationParam);
    this.sharedPreferencesProvider = CachedProvider.of(new ModuleFactory( configModule, this.contextFactory, 1));
    // Chains the application and the shared preferences through IndexedFactory index 2, then
    // through ProviderFactory index 3.
    this.settingsProvider = CachedProvider.of(new ProviderFactory(CachedProvider.of(new IndexedFactory( this.contextFactory, this.sharedPreferencesProvider, 2)), 3));
    // Unlike most providers here, repositoryModule is not wrapped in CachedProvider.of. It
    // combines the data, storage and settings providers.
    this.repositoryModule = new CompositeFactory( this.dependencyProvider, this.storageProvider, this.settingsProvider);
    this.workerFactory = new IndexedFactory( this.repositoryModule, CachedProvider.of( WorkerDependencyFactory.INSTANCE), 1);
    this.imageLoaderProvider = CachedProvider.of( com.code.app.utils.AppUtils.assetsManagerProvider);
    this.analyticsProvider = CachedProvider.of(new ProviderFactory(this.contextFactory, 4));
    // The ad config rests on analyticsProvider through ProviderFactory index 0. Every ad unit
    // provider below takes adConfigProvider as input, so it must be built first.
    this.adConfigProvider = CachedProvider.of(new AdsModuleFactory(adsModule, CachedProvider.of(new ProviderFactory(this.analyticsProvider, 0)), 2));
    this.interstitialProvider = CachedProvider.of(new AdsModuleFactory(adsModule, this.adConfigProvider, 3));
    this.rewardedProvider = CachedProvider.of(new AdsModuleFactory(adsModule, this.adConfigProvider, 7));
    this.openAppProvider = CachedProvider.of(new CompositeFactory( adsModule, this.contextFactory, this.adConfigProvider));
    this.bannerProvider = CachedProvider.of(new AdsModuleFactory(adsModule, this.adConfigProvider, 1));
    this.nativeAdProvider = CachedProvider.of(new AdsModuleFactory(adsModule, this.adConfigProvider, 4));
    this.nativeAdExitProvider = CachedProvider.of(new AdsModuleFactory(adsModule, this.adConfigProvider, 5));
    // Gathers the image loader, the six ad unit providers above, a further AdsModuleFactory with
    // index 6, and the ad config. The AdsModuleFactory indexes in this method run from 0 to 7,
    // each used once.
    this.adManagerProvider = CachedProvider.of(new AdsModuleFactory(adsModule, CachedProvider.of(new AssetsProviderFactory( this.imageLoaderProvider, this.interstitialProvider, this.rewardedProvider, this.openAppProvider, this.bannerProvider, this.nativeAdProvider, this.nativeAdExitProvider, CachedProvider.of(new AdsModuleFactory(adsModule, this.adConfigProvider, 6)), this.adConfigProvider)), 0));
    // configManagerProvider supplies the ConfigManager that inject and MoreTabFragment read.
    this.configManagerProvider = CachedProvider.of(new IndexedFactory( this.contextFactory, new ConfigFactory( this.contextFactory, this.dependencyProvider, this.storageProvider, CachedProvider.of( ConfigDefaultsFactory.INSTANCE)), 3));
    this.viewModelProvider = CachedProvider.of( ViewModelFactoryProvider.INSTANCE);
    this.adManager = this.adManagerProvider;

  }

  @Override
  public void inject(Object instance) {
    // The argument is cast to MainApplication, so any other type throws ClassCastException.
    injectMainApplication((MainApplication) instance);
  }

  private MainApplication injectMainApplication(MainApplication instance) {
    // The activity injector maps only MainActivity, to switchingProvider, and the worker factory
    // maps only WallpaperWorker, to workerFactory.
    instance.androidInjector = new DispatchingInjector(new SingletonMap(MainActivity.class, switchingProvider));
    instance.workerFactory = new WallpaperWorkerFactory(new SingletonMap(WallpaperWorker.class, workerFactory));
    instance.sharedPreferences = (SharedPreferences) sharedPreferencesProvider.get();
    imageLoaderProvider.get();
    instance.adManager = (AdManager) adManagerProvider.get();
    instance.appConfig = (ConfigManager) configManagerProvider.get();
    return instance;
  }

  /**
   * The picture use case that the widget's refresh runs. Each call builds a new
   * DefaultPictureUseCase from the data, storage and settings providers.
   */
  public DefaultPictureUseCase createPictureUseCase() {
    return (DefaultPictureUseCase) repositoryModule.get();
  }
}
