package tk;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin-stdlib's CollectionsKt under its obfuscated name: delegates to the real class.
 * q0 = toList, K = distinct, R = firstOrNull (of an Iterable), u0 = toSet, m0 = sortedWith (comparator first), s0 = toMutableList, S = firstOrNull,
 * d0 = plus, i0 = single, X = joinToString, V = joinTo (a null prefix or postfix is the empty
 * default).
 */
public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> q0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> u0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static <T> List<T> m0(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> K(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <T> T R(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> List<T> s0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> T S(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> d0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> T i0(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String X(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Appendable V(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
