package hn;

/** Stands in for kotlin-reflect's type substitutor: d creates one for a type. */
public abstract class c1_2 {
    /**
     * Always throws here; kotlin-reflect's TypeSubstitutor.create returns a substitutor for the
     * type.
     */
    public static c1_2 d(Object type) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
