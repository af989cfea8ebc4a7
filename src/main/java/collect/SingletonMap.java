/*
 * Passes its single key and value straight to the parent map type.
 */
package collect;

/** A map of one entry: a class and its provider. */
public final class SingletonMap<K, V> extends dd.j3_2<K, V> {
    public SingletonMap(K key, V value) {
        super(key, value);
    }
}
