/*
 * Holds a resolver context, a Java class object and a containing declaration, and h_4 returns that
 * declaration. Every sl.g_2 method it implements throws UnsupportedOperationException, so a caller
 * reaching it through that interface fails on the first call. Only the fields and h_4 give
 * results.
 */
package em;

import java.util.List;

import androidx.browser.customtabs.l_2;

/**
 * Stands in for kotlin-reflect's lazy Java class descriptor: l is its resolver context, j its Java
 * class, h_4 its containing declaration. (Kept beside the app code because its context type l_2 is
 * an app class of the same name.)
 */
public class i_2 implements sl.g_2 {
    public final l_2 l;
    public final Object j;
    private final sl.l_2 containingDeclaration;

    public i_2(l_2 outerContext, sl.l_2 containingDeclaration, Object jClass, sl.g_2 additionalSupertypeClassDescriptor) {
        this.l = outerContext;
        this.j = jClass;
        this.containingDeclaration = containingDeclaration;
    }

    public sl.l_2 h_4() {
        return containingDeclaration;
    }

    @Override
    public List k() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    @Override
    public hn.k0_2 j() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    @Override
    public sl.p_2 getVisibility() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    @Override
    public tl.h_2 getAnnotations() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
