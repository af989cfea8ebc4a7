package n9;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for kotlin-stdlib's Intrinsics under its obfuscated name: delegates to the real class.
 * n = checkNotNullParameter, m = checkNotNullExpressionValue, j = checkNotNull, e = areEqual,
 * S = throwUninitializedPropertyAccessException. x is kotlin-reflect's class lookup in a module under
 * the same name.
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

    /** The image viewer's view check under the same name: true when the view shows on screen. */
    public static boolean A(android.view.View view) {
        return view != null && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static sl.g_2 x(sl.l_2.Module module, qm.b_2 classId, Object notFoundClasses) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
