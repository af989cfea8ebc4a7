package util;

import java.util.Map;

/** Stands in for a renamed Kotlin map helper: the value stored under key, or null when there is none. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Object get(Object key, Map<?, ?> map) {
        return map.get(key);
    }
}
