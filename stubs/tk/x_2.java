package tk;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stand-in for kotlin-stdlib's MapsKt under its obfuscated name: delegates to the real class.
 * j0 = toMutableMap.
 */
public final class x_2 {
    private x_2() {
    }

    public static <K, V> Map<K, V> j0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
