package dm;

/** Stands in for kotlin-reflect's lazy Java type-parameter resolver. */
public class e_2 implements g_2 {
    public e_2(Object context, Object containingDeclaration, Object typeParameterOwner, int typeParametersIndexOffset) {
    }

    @Override
    public Object h(yl.e0_2 typeParameter) {
        // This stub always throws, whereas kotlin-reflect's resolver returns the parameter's
        // descriptor or null.
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
