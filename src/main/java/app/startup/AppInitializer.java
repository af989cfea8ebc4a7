package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.y_2;

import com.angolix.android.wallpaper.slideshow.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Initialization class for {@link Component} classes.
 *
 * <p>This component details a number of steps, encompassing the initialization, dependency
 * ordering, and caching of components. Dependencies of a {@link Component} will always be
 * initialized before the {@link Component} being initialized.
 *
 * <p>Any metadata entries detected as implementing {@link Component}, will be discovered, validated
 * for cycles, instantiated, initialized, and cached for future use.
 *
 * <p>Initialization is blocking, and one time. If a component has already been initialized once,
 * {@link AppInitializer} will read from an internal cache.
 */
public final class AppInitializer {

  /**
   * Volatile so the double-checked locking in getInstance publishes a fully built instance.
   */
  public static volatile AppInitializer instance;

  public static final Object lock = new Object();

  public final Context appContext;

  public final HashSet<Class<?>> discovered;

  public final HashMap<Class<?>, Object> initialized;

  public AppInitializer(final Context ctx) {
    // Keeps the application context so a passed-in Activity is not retained by the singleton.
    this.appContext = ctx.getApplicationContext();
    discovered = new HashSet<>();
    initialized = new HashMap<>();
  }

  public static AppInitializer getInstance(Context ctx) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(ctx);
        }
      }
    }
    return instance;
  }

  /**
   * Each metadata entry whose value equals the startup string names a Component class in its key.
   * Every such class is initialized here along with its dependencies.
   */
  public final void discoverComponents(final Bundle meta) {
    String startup = appContext.getString(R.string.androidx_startup);
    if (meta != null) {
      Class cls = Component.class;
      HashSet<Class<?>> hashSet = discovered;
      HashSet hashSet2 = new HashSet();
      Iterator it = meta.keySet().iterator();
      while (true) {
        try {
          if (!it.hasNext()) {
            break;
          }
          String key = (String) it.next();
          if (startup.equals(meta.getString(key, null))) {
            // A missing class aborts discovery by rethrowing wrapped in y_2.
            Class<?> componentClass = Class.forName(key);
            if (cls.isAssignableFrom(componentClass)) {
              hashSet.add(componentClass);
            }
          }
        } catch (ClassNotFoundException e) {
          throw new y_2(e, 1);
        }
      }
      Iterator it2 = hashSet.iterator();
      while (it2.hasNext()) {
        // One shared in-progress set for the whole pass; initializeComponent empties it again on
        // success.
        initializeComponent((Class<?>) it2.next(), hashSet2);
      }
    }
  }

  /**
   * The set holds classes currently being built up the call chain. Seeing one again means a
   * dependency cycle, e.g. A needs B and B needs A.
   */
  public final Object initializeComponent(final Class<?> clazz, final HashSet<Class<?>> set) {
    final boolean x = androidx.tracing.Trace.isEnabled();
    try {
      if (x) {
        Trace.beginSection(clazz.getSimpleName());
      }
      if (set.contains(clazz)) {
        final String format = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
        throw new IllegalStateException(format);
      }
      Object create;
      // Each class is created at most once; later calls return the cached result.
      if (!initialized.containsKey(clazz)) {
        set.add(clazz);
        try {
          final Component instance2 = (Component) clazz.getDeclaredConstructor().newInstance();
          final List dependencies = instance2.dependencies();
          if (!dependencies.isEmpty()) {
            for (final Class<?> clazz2 : (List<Class<?>>) dependencies) {
              if (!initialized.containsKey(clazz2)) {
                // Dependencies are created before this component's create runs.
                initializeComponent(clazz2, set);
              }
            }
          }
          create = instance2.create(appContext);
          // Removed only after success, so a sibling that depends on the same class is not
          // mistaken for a cycle.
          set.remove(clazz);
          initialized.put(clazz, create);
        } catch (final Throwable t) {
          // Any failure, including a detected cycle deeper down, surfaces wrapped in y_2.
          throw new y_2(t, 1);
        }
      } else {
        create = initialized.get(clazz);
      }
      return create;
    } finally {
      Trace.endSection();
    }
  }
}
