package app.di;

import inject.Injector;
import provider.DependencyProvider;

import tags.OverloadTag;

/** Builds the injector factory selected by {@code id} for its owning component. */
public final class SwitchingProvider implements DependencyProvider {
  public final int id;

  public final Injector owner;

  public SwitchingProvider(Injector owner, int id) {
    this.owner = owner;
    this.id = id;
  }

  /**
   * Ids 0 to 4 need an AppInjector owner. Any other id needs an AppComponent. A mismatched
   * owner throws ClassCastException.
   */
  @Override
  public Object get() {
    switch(id) {
      case 0: {
        AppInjector injector = (AppInjector) owner;
        return new FragmentInjectorFactory(injector.app, injector.self);
      }
      // The id is not the fragment case. Id 1 uses the SetupFactoryTag overload (case 3), id 2 the
      // OverloadTag overload (case 2), and id 3 the Object overload (case 1).
      case 1: {
        AppInjector injector = (AppInjector) owner;
        return new FragmentInjectorFactory(injector.app, injector.self, (SetupFactoryTag) null);
      }
      case 2: {
        AppInjector injector = (AppInjector) owner;
        return new FragmentInjectorFactory(injector.app, injector.self, (OverloadTag) null);
      }
      case 3: {
        AppInjector injector = (AppInjector) owner;
        return new FragmentInjectorFactory(injector.app, injector.self, (Object) null);
      }
      case 4: {
        AppInjector injector = (AppInjector) owner;
        return new FragmentInjectorFactory(injector.app, injector.self, (WebViewFactoryTag) null);
      }
      default:
        return new MainActivityInjectorFactory(((AppComponent) owner).selfReference);
    }
  }
}
