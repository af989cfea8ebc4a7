package vl;

/** Stands in for kotlin-reflect's enum entry class descriptor: p0 creates one. */
public final class v_2 {
    private v_2() {
    }

    public static sl.g_2 p0(gn.t storageManager, sl.g_2 enumClass, qm.f_2 name, gn.r_2 enumMemberNames,
            tl.h_2 annotations, sl.s0_2 source) {
        // Always throws here; kotlin-reflect creates the enum entry descriptor.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
