// Stand-in for Guava internal copy: ImmutableMap, a read-only java.util.Map in insertion order.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CreatorMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    public CreatorMap(Map<K, V> entries) {
        // Null keys and values are accepted here, while Guava's ImmutableMap throws on them.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public static builders.MapBuilder builder() {
        return new builders.MapBuilder();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
