package tk;

/**
 * Stand-in for Kotlin's obfuscated indexed value: an index a and a value b.
 */
public final class t {
    public final int a;
    public final Object b;

    public t(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
