package checks;

import kotlin.jvm.internal.Intrinsics;

/** Null checks on parameters (Kotlin's Intrinsics.checkNotNullParameter). */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
