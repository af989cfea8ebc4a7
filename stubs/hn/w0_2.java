package hn;

/**
 * Stands in for kotlin-reflect's type projection: c tells a star projection, b gives the
 * projection kind (invariant, in, out), getType the projected type.
 */
public interface w0_2 {
    boolean c();

    Enum<?> b();

    g0_2 getType();
}
