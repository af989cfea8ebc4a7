/*
 * Creates the members injector for one fragment type, fixed at construction by caseIndex. The
 * constructor overload picks the case: no extra argument gives 0 (MoreTabFragment), Object gives 1
 * (PickerSheetFragment), OverloadTag gives 2 (WallpaperListFragment), SetupFactoryTag gives 3
 * (WallpaperSetupFragment) and WebViewFactoryTag gives 4 (WebViewFragment). create then returns a
 * new FragmentMembersInjector, built with whichever overload makes its own caseIndex select the
 * same fragment.
 */
package app.di;

import app.ui.PickerSheetFragment;
import com.code.app.view.main.WebViewFragment;
import com.code.app.view.main.wallpaperlist.WallpaperListFragment;
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment;
import com.code.app.view.more.MoreTabFragment;

import inject.Injector;
import inject.InjectorFactory;
import tags.OverloadTag;

public final class FragmentInjectorFactory implements InjectorFactory {
  public final AppComponent component;

  public final AppInjector fragmentComponent;

  /**
   * Any value other than 0 to 3 falls to the WebViewFragment case in create.
   */
  public int caseIndex;

  public FragmentInjectorFactory(AppComponent component, AppInjector fragmentComponent) {
    this(component, fragmentComponent, 0);
  }

  public FragmentInjectorFactory(AppComponent component, AppInjector fragmentComponent, int i) {
    super();
    caseIndex=i;
    this.component = component;
    this.fragmentComponent = fragmentComponent;
  }

  // The tag parameters below only select the fragment type; their values are unused.
  public FragmentInjectorFactory(AppComponent component, AppInjector fragmentComponent, OverloadTag tag) {
    this(component, fragmentComponent, 2);
  }

  public FragmentInjectorFactory(AppComponent component, AppInjector fragmentComponent, Object tag) {
    this(component, fragmentComponent, 1);
  }

  public FragmentInjectorFactory(AppComponent component, AppInjector fragmentComponent, SetupFactoryTag tag) {
    this(component, fragmentComponent, 3);
  }

  public FragmentInjectorFactory(AppComponent component, AppInjector fragmentComponent, WebViewFactoryTag tag) {
    this(component, fragmentComponent, 4);
  }

  @Override
  public Injector create(Object instance) {
    // The instance is only cast, which checks its type; a fragment that does not match caseIndex
    // throws ClassCastException. Each call returns a new injector.
    switch (caseIndex) {
      case 0:
        return injectMoreTabFragment((MoreTabFragment) instance);
      case 1:
        return injectPickerSheetFragment((PickerSheetFragment) instance);
      case 2:
        return injectWallpaperListFragment((WallpaperListFragment) instance);
      case 3:
        return injectWallpaperSetupFragment((WallpaperSetupFragment) instance);
      default:
        return injectWebViewFragment((WebViewFragment) instance);
    }
  }

  private FragmentMembersInjector injectMoreTabFragment(MoreTabFragment instance) {
    return new FragmentMembersInjector(component, fragmentComponent);
  }

  private FragmentMembersInjector injectPickerSheetFragment(PickerSheetFragment instance) {
    // The int overload of FragmentMembersInjector ignores its value and always sets case 1,
    // PickerSheetFragment.
    return new FragmentMembersInjector(component, fragmentComponent, 0);
  }

  private FragmentMembersInjector injectWallpaperListFragment(WallpaperListFragment instance) {
    // The (Object) null cast picks the overload that sets case 2, so the members injector also
    // handles WallpaperListFragment.
    return new FragmentMembersInjector(component, fragmentComponent, (Object) null);
  }

  private FragmentMembersInjector injectWallpaperSetupFragment(WallpaperSetupFragment instance) {
    // The OverloadTag cast selects case 3 in FragmentMembersInjector, matching
    // WallpaperSetupFragment.
    return new FragmentMembersInjector(component, fragmentComponent, (OverloadTag) null);
  }

  private FragmentMembersInjector injectWebViewFragment(WebViewFragment instance) {
    return new FragmentMembersInjector(component, fragmentComponent, (WebViewInjectorTag) null);
  }
}
