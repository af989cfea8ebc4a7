package wk;

/** Stand-in for the obfuscated copy of kotlin.coroutines.Continuation. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
