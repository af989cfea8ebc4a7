package coroutines;

/** Stand-in for the obfuscated copy of kotlin.coroutines.intrinsics.CoroutineSingletons. */
public enum CoroutineSuspendedMarker {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
