package vl;

import java.util.List;

/**
 * Stands in for kotlin-reflect's type-alias constructor descriptor: E the storage manager, F the
 * type alias, h the return type, O the value parameters.
 */
public class v0_2 extends y_2 {
    public gn.t E;
    public TypeAlias F;
    public hn.g0_2 h;

    public v0_2(gn.t storageManager, TypeAlias typeAlias, sl.f_2 underlyingConstructor, v0_2 original,
            tl.h_2 annotations, sl.c_2 kind, sl.s0_2 source) {
        // Every member here throws, unlike kotlin-reflect's TypeAliasConstructorDescriptorImpl,
        // which builds and returns descriptors.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    public List O() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    @Override
    public sl.c_2 Y() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    @Override
    public y_2 s0(Object extensionReceiver, e_2 dispatchReceiver, List typeParameters, List valueParameters,
            hn.g0_2 returnType, sl.y_2 modality, sl.p_2 visibility) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    /** The type alias: l0 its class, p0 its expanded type, b its source, k its type parameters, f its visibility. */
    public abstract static class TypeAlias {
        public sl.p_2 f;

        public abstract Object l0();

        public abstract Object p0();

        public abstract sl.s0_2 b();

        public abstract List k();
    }
}
