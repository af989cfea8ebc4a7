package em;

import java.util.List;

/** Stands in for kotlin-reflect's lazy Java scope helper: u resolves value parameters. */
public final class a0_2 {
    private a0_2() {
    }

    public static r1.q_2 u(Object context, Object function, List valueParameters) {
        // This stub always throws, whereas kotlin-reflect resolves and returns the value
        // parameters.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
