package dd;

import java.util.Collections;

/** Stands in for an immutable one-entry map of the DI code (Guava SingletonImmutableBiMap-like). */
public class j3_2<K, V> extends e1_2<K, V> {
    public j3_2(K key, V value) {
        // A null key or value is kept here, whereas Guava's singleton map throws on it.
        super(Collections.singletonMap(key, value));
    }
}
