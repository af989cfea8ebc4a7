package checks;

/** Stands in for a renamed copy of Kotlin's lateinit check; hands on to the real Intrinsics. */
public final class LateinitChecks {
    private LateinitChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
