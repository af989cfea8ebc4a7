package n9;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for kotlin-stdlib's Intrinsics under its obfuscated name: delegates to the real class.
 * n = checkNotNullParameter, m = checkNotNullExpressionValue, j = checkNotNull, e = areEqual,
 * S = throwUninitializedPropertyAccessException.
 */
public final class a_2 {
    private a_2() {
    }

    public static void n(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
