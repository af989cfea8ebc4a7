package fn;

/**
 * Stands in for kotlin-reflect's deserialized class descriptor: m is its deserialization context,
 * x its proto container.
 */
public abstract class j_2 implements sl.g_2 {
    public Context m;
    public Object x;

    /** The deserialization context: a the components, g the storage manager. */
    public abstract static class Context {
        public Object a;

        public abstract gn.t g();
    }
}
