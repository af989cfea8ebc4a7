package checks;

/** Stands in for a renamed copy of Kotlin's parameter null check; hands on to the real Intrinsics. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
