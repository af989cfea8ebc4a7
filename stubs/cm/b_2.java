package cm;

import java.util.List;

/**
 * Stands in for kotlin-reflect's Java class constructor descriptor: D0 creates one; B0 and A0
 * initialize it, u0, v0 and w0 set flags and the return type.
 */
public abstract class b_2 {
    public static b_2 D0(sl.g_2 containingDeclaration, tl.h_2 annotations, boolean isPrimary, sl.s0_2 source) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    public abstract void B0(List valueParameters, sl.p_2 visibility, List typeParameters);

    public abstract void A0(List valueParameters, sl.p_2 visibility);

    public abstract void u0(boolean value);

    public abstract void v0(boolean value);

    public abstract void w0(hn.g0_2 returnType);
}
