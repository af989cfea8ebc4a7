package scope;

import provider.DependencyProvider;

/** Builds the value of its delegate once and returns that same value afterwards. */
public final class CachedProvider implements DependencyProvider {
    private final oj.a_2<?> lazy;

    private CachedProvider(rk.a_2<?> delegate) {
        this.lazy = rj.a_2.a(delegate);
    }

    public static DependencyProvider of(rk.a_2<?> delegate) {
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        return lazy.get();
    }
}
