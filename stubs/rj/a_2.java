package rj;

/**
 * Stand-in for dagger.internal.DoubleCheck under its obfuscated name: a(provider) gives a lazy
 * value that asks the provider once.
 */
public final class a_2<T> implements oj.a_2<T>, rk.a_2<T> {
    private static final Object UNSET = new Object();
    private rk.a_2<T> provider;
    private volatile Object value = UNSET;

    private a_2(rk.a_2<T> provider) {
        this.provider = provider;
    }

    public static <T> oj.a_2<T> a(rk.a_2<T> provider) {
        if (provider instanceof oj.a_2) {
            @SuppressWarnings("unchecked")
            oj.a_2<T> lazy = (oj.a_2<T>) provider;
            return lazy;
        }
        return new a_2<T>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
