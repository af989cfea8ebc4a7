package tk;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin-stdlib's CollectionsKt under its obfuscated name: delegates to the real class.
 * q0 = toList.
 */
public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> q0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
