// Stand-in for lifecycle internal: the obfuscated copy of androidx.lifecycle.Observer; a receives each value.
package androidx.lifecycle;

public interface h0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
