// Stand-in for kotlin-stdlib internal: the obfuscated copy of EmptyMap; b is the real empty map.
package tk;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class r_2 {
    /** Typed as the copies read it: a map of declaration names. */
    public static final Map<qm.f_2, Object> b = MapsKt.emptyMap();

    private r_2() {
    }
}
