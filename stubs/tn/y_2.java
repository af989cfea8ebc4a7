package tn;

/** Stand-in for the obfuscated copy of kotlinx.coroutines.CoroutineScope. */
public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
