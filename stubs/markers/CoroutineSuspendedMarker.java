// Stand-in for kotlin-stdlib internal: the obfuscated copy of kotlin.coroutines.intrinsics.CoroutineSingletons.
package markers;

public enum CoroutineSuspendedMarker {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
