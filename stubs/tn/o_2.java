package tn;

/**
 * Stand-in for the obfuscated copy of kotlinx.coroutines.CompletableDeferred: d0 completes it
 * with a failure (completeExceptionally).
 */
public interface o_2 {
    boolean d0(Throwable cause);
}
