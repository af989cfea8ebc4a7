package tk;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin-stdlib's CollectionsKt under its obfuscated name: delegates to the real class.
 * q0 = toList, s0 = toMutableList, u0 = toSet, m0 = sortedWith (comparator first), S = firstOrNull.
 */
public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> q0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> s0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> Set<T> u0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> m0(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> T S(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
