// Stand-in for Guava internal copy: ImmutableMap.Builder (the first value put for a key is kept).
package builders;

import collect.CreatorMap;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private final LinkedHashMap entries = new LinkedHashMap();

    @SuppressWarnings("unchecked")
    public MapBuilder put(Object key, Object value) {
        // Duplicates keep the first value; Guava's build() throws.
        entries.putIfAbsent(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public CreatorMap build() {
        return new CreatorMap(entries);
    }
}
