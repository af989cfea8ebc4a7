package dd;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stands in for an immutable map of the DI code (Guava ImmutableMap-like); keeps the insertion order. */
public class e1_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    public e1_2(Map<K, V> entries) {
        // This map keeps null keys and values, unlike Guava's ImmutableMap, which throws on them.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
