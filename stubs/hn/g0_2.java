package hn;

/**
 * Stand-in for kotlin-reflect's obfuscated Kotlin type: p0 gives its type arguments, q0 its type
 * constructor.
 */
public abstract class g0_2 {
    public abstract java.util.List p0();

    public abstract TypeConstructor q0();

    /** kotlin-reflect's type constructor: h gives its classifier descriptor. */
    public interface TypeConstructor {
        sl.h_2 h();
    }
}
