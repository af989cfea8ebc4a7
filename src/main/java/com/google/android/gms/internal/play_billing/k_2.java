/*
 * Static forwarding helpers: R hands a coroutine result to Kotlin's throwOnFailure, which throws
 * when the result holds a failure, while S always throws UnsupportedOperationException.
 */
package com.google.android.gms.internal.play_billing;

/** Library internals that the coroutine copies and the kotlin-reflect copy call under this name. */
public final class k_2 {
    private k_2() {
    }

    /** Rethrows the failure that a coroutine's Result holds (kotlin's throwOnFailure). */
    public static void R(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin-reflect's Java-to-descriptor visibility under the same name; not part of the app. */
    public static sl.p_2 S(Object javaVisibility) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
