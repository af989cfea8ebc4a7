package r;

/**
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer under its obfuscated name:
 * a the tag, b the future, c the cancellation future, d whether a result was set; a(value) sets
 * the result.
 */
public abstract class i_2 {
    public Object a;
    public SafeFuture b;
    public Object c;
    public boolean d;

    public abstract boolean a(Object value);

    /** The completer's future: c is the future it wraps. */
    public abstract static class SafeFuture {
        public Delegate c;
    }

    /** The wrapped future: cancel, and i to set an exception. */
    public abstract static class Delegate {
        public abstract boolean cancel(boolean mayInterruptIfRunning);

        public abstract boolean i(Throwable throwable);
    }
}
