package ml;

/** Stands in for kotlin-reflect's KClass implementation: m.d is the Java class. */
public abstract class r_2 {
    public Data m;

    /** The part of it that holds the Java class. */
    public abstract static class Data {
        public Class<?> d;
    }
}
