package scope;

import provider.Provider2;

/** Builds the value of its delegate once and returns that same value afterwards. */
public final class CachedProvider implements Provider2 {
    private static final Object UNSET = new Object();
    private rk.a_2<?> delegate;
    private volatile Object instance = UNSET;

    private CachedProvider(rk.a_2<?> delegate) {
        this.delegate = delegate;
    }

    public static Provider2 of(rk.a_2<?> delegate) {
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
