package tn;

/** Stand-in for the obfuscated copy of kotlinx.coroutines.CoroutineScope. */
public interface y_2 extends kotlinx.coroutines.CoroutineScope {
    /** The scope's coroutine context. */
    default kotlin.coroutines.CoroutineContext k() {
        return getCoroutineContext();
    }
}
