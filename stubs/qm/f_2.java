package qm;

/** Stands in for kotlin-reflect's name of a declaration: e makes one, asString gives its text. */
public class f_2 {
    public static f_2 e(String name) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    public String asString() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
