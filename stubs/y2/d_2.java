package y2;

/**
 * Stand-in for androidx.work's obfuscated constraint controller; LambdaDispatcher prints its class
 * name. a is its constraint tracker.
 */
public abstract class d_2 {
    public Tracker a;

    /** androidx.work's constraint tracker: c its lock, d its listeners; d() stops tracking. */
    public abstract static class Tracker {
        public Object c;
        public java.util.Set d;

        public abstract void d();
    }
}
