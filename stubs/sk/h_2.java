package sk;

/** Stand-in for kotlin.Pair under its obfuscated name: b is the first value, c the second. */
public final class h_2 {
    public final Object b;
    public final Object c;

    public h_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
