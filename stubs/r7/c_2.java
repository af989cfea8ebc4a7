package r7;

/**
 * Stand-in for the obfuscated dagger InstanceFactory: a provider of one fixed instance.
 */
public final class c_2<T> implements b_2<T> {
    public final T instance;

    public c_2(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
