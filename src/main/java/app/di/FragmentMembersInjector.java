/*
 * Fills the injected fields of one fragment type, chosen by caseIndex, when inject is called.
 * Shared objects come from the AppComponent's provider fields, while per-fragment factories come
 * from the AppInjector through createFragmentFactory and createViewModelFactory. The overloads map
 * to cases: no extra argument gives 0 (MoreTabFragment), int gives 1 (PickerSheetFragment), Object
 * gives 2 (WallpaperListFragment), OverloadTag gives 3 (WallpaperSetupFragment) and
 * WebViewInjectorTag gives 4 (WebViewFragment).
 */
package app.di;

import android.content.SharedPreferences;

import ads.AdSettings;
import ads.AdManager;
import app.config.storage.ConfigManager;
import app.ui.PickerSheetFragment;
import com.code.app.view.main.WebViewFragment;
import com.code.app.view.main.wallpaperlist.WallpaperListFragment;
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import com.code.app.view.more.MoreTabFragment;
import common.MenuManager;
import billing.IabManager;
import inject.Injector;
import settings.SettingsStore;
import tags.OverloadTag;

public final class FragmentMembersInjector implements Injector {
  public final AppComponent component;

  public final AppInjector fragmentComponent;

  public int caseIndex;

  public FragmentMembersInjector(AppComponent component, AppInjector fragmentComponent) {
    this(component, fragmentComponent, 0, 0);
  }

  public FragmentMembersInjector(AppComponent component, AppInjector fragmentComponent, int i) {
    // The int argument is not stored; this overload always yields case 1.
    this(component, fragmentComponent, 1, 0);
  }

  /**
   * Only i is kept, as caseIndex; j has no effect.
   */
  public FragmentMembersInjector(AppComponent component, AppInjector fragmentComponent, int i, int j) {
    super();
    caseIndex=i;
    this.component = component;
    this.fragmentComponent = fragmentComponent;
  }

  // The tag parameters below only select the fragment type; their values are unused.
  public FragmentMembersInjector(AppComponent component, AppInjector fragmentComponent, OverloadTag tag) {
    this(component, fragmentComponent, 3, 0);
  }

  public FragmentMembersInjector(AppComponent component, AppInjector fragmentComponent, Object tag) {
    this(component, fragmentComponent, 2, 0);
  }

  public FragmentMembersInjector(AppComponent component, AppInjector fragmentComponent, WebViewInjectorTag tag) {
    this(component, fragmentComponent, 4, 0);
  }

  @Override
  public void inject(Object instance) {
    // A caseIndex outside 0 to 3 lands on WebViewFragment. A fragment of a different type from the
    // one the case expects throws ClassCastException at the cast.
    switch (caseIndex) {
      case 0:
        injectMoreTabFragment((MoreTabFragment) instance);
        break;
      case 1:
        injectPickerSheetFragment((PickerSheetFragment) instance);
        break;
      case 2:
        injectWallpaperListFragment((WallpaperListFragment) instance);
        break;
      case 3:
        injectWallpaperSetupFragment((WallpaperSetupFragment) instance);
        break;
      default:
        injectWebViewFragment((WebViewFragment) instance);
        break;
    }
  }

  private MoreTabFragment injectMoreTabFragment(MoreTabFragment instance) {
    instance.androidInjector = fragmentComponent.createFragmentFactory();
    instance.viewModelFactory = fragmentComponent.createViewModelFactory();
    instance.appConfigManager = (ConfigManager) component.configManagerProvider.get();
    // A new MenuManager is created on every injection. It takes the application and the ad
    // config from the component.
    instance.menuManager = new MenuManager( component.application, (AdSettings) component.adConfigProvider.get());
    // The iabManager gets the object from analyticsProvider, the same provider that feeds the ad
    // config through ProviderFactory in AppComponent.
    instance.iabManager = (IabManager) component.analyticsProvider.get();
    return instance;
  }

  private PickerSheetFragment injectPickerSheetFragment(PickerSheetFragment instance) {
    // Case 1 sets no fields, so the fragment comes back unchanged.
    return instance;
  }

  private WallpaperListFragment injectWallpaperListFragment(WallpaperListFragment instance) {
    instance.androidInjector = fragmentComponent.createFragmentFactory();
    instance.viewModelFactory = fragmentComponent.createViewModelFactory();
    // The ad manager comes from adManagerProvider, the same provider used for MainApplication and
    // WallpaperSetupFragment.
    instance.adManager = (AdManager) component.adManagerProvider.get();
    return instance;
  }

  private WallpaperSetupFragment injectWallpaperSetupFragment(WallpaperSetupFragment instance) {
    instance.androidInjector = fragmentComponent.createFragmentFactory();
    instance.viewModelFactory = fragmentComponent.createViewModelFactory();
    instance.preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
    // SettingsStore and WallpaperHelper are built new on each injection, while the preferences and
    // the ad manager come from the component's providers.
    instance.settingsStore = new SettingsStore( component.application);
    instance.navigator = new app.wallpaper.WallpaperHelper(0);
    instance.adManager = (AdManager) component.adManagerProvider.get();
    return instance;
  }

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    // WebViewFragment receives only the two factories from the AppInjector and nothing from the
    // component.
    instance.androidInjector = fragmentComponent.createFragmentFactory();
    instance.viewModelFactory = fragmentComponent.createViewModelFactory();
    return instance;
  }
}
