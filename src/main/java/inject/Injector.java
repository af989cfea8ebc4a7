package inject;

import dagger.android.AndroidInjector;

/** Fills the fields of one instance; the app's own graph stands where dagger-android's generated code would. */
public interface Injector extends AndroidInjector<Object> {
}
