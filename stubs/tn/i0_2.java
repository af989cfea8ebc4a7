package tn;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the obfuscated copy of kotlinx.coroutines.Dispatchers: a is Default, c is IO. */
public final class i0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private i0_2() {
    }
}
