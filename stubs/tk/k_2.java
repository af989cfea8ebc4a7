package tk;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/**
 * Stand-in for kotlin-stdlib's ArraysKt under its obfuscated name: delegates to the real class.
 * J0 = asSequence, N0 = copyOfRange (from, to, array), U0 = indexOf (element, array).
 */
public final class k_2 {
    private k_2() {
    }

    public static <T> Sequence<T> J0(T[] array) {
        return ArraysKt.asSequence(array);
    }

    public static <T> T[] N0(int fromIndex, int toIndex, T[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static <T> int U0(T element, T[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
