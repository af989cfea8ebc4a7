package app.di;

import com.code.app.view.main.MainActivity;

import inject.Injector;
import inject.InjectorFactory;

/**
 * Each create call returns a new AppInjector bound to the app component. The argument
 * must be a MainActivity, or the cast throws.
 */
public final class MainActivityInjectorFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public MainActivityInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Injector create(Object instance) {
    return injectMainActivity((MainActivity) instance);
  }

  private AppInjector injectMainActivity(MainActivity instance) {
    return new AppInjector(appComponent);
  }
}
