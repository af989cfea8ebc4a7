/*
 * x and z always throw here, where kotlin-reflect's Java type resolver returns the resolved type.
 */
package re;

/**
 * Stands in for a coroutine actor of kotlinx.coroutines under the name the app's code uses: e is its channel.
 * The kotlin-reflect copies use the name too, for the Java type resolver: x resolves an array
 * type, z any Java type.
 */
public class t {
    public Object e;
    /** c is the actor's scope, d its message consumer, f the count of queued messages. */
    public Object c;
    public Object d;
    public Object f;

    public hn.g0_2 x(Object javaType, Object attributes, boolean isVararg) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    public hn.g0_2 z(Object javaType, Object attributes) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
