// Stand-in for kotlin-reflect internal: ErrorUtils; d makes an error type with a message.
package hn;

public final class z_2 {
    private z_2() {
    }

    /**
     * Always throws here; kotlin-reflect's ErrorUtils returns an error type that carries the
     * message.
     */
    public static g0_2 d(String message) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
