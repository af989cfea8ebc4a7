package vl;

import java.util.Collection;
import java.util.Set;

/** Stands in for kotlin-reflect's plain class descriptor: p0 attaches its scope and constructors. */
public class o_2 {
    /**
     * The constructor stores nothing and p0 throws, unlike kotlin-reflect's ClassDescriptorImpl.
     */
    public o_2(sl.l_2 containingDeclaration, qm.f_2 name, sl.y_2 modality, int kind, Collection supertypes, gn.t storageManager) {
    }

    public void p0(Object unsubstitutedMemberScope, Set constructors, Object primaryConstructor) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
