// Stand-in for kotlin-stdlib internal: the obfuscated copy of kotlin.coroutines.Continuation; it is a real continuation.
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
