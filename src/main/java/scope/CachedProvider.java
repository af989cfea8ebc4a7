/*
 * Wraps a provider so its value is built on the first get() and reused afterwards.
 * DoubleCheck.lazy ensures that first build happens once, even under concurrent calls.
 */
package scope;

import provider.DependencyProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.Lazy;

/** Builds the value of its delegate once and returns that same value afterwards. */
public final class CachedProvider implements DependencyProvider {
    private final Lazy<?> lazy;

    private CachedProvider(Provider<?> delegate) {
        this.lazy = DoubleCheck.lazy(delegate);
    }

    public static DependencyProvider of(Provider<?> delegate) {
        // An existing CachedProvider is returned as is, so caching is never layered twice.
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        return lazy.get();
    }
}
