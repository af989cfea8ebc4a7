// Stand-in for Guava internal copy: RegularImmutableMap, here only its empty instance.
package collect;

import java.util.Collections;
import java.util.Map;

public final class ArrayBackedMap<K, V> extends CreatorMap<K, V> {
    public static final ArrayBackedMap EMPTY = new ArrayBackedMap(Collections.emptyMap());

    public ArrayBackedMap(Map<K, V> entries) {
        super(entries);
    }
}
