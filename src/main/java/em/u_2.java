/*
 * Abstract holder of a context field and a package-fragment field, both set from outside. The
 * nested fragment adds only its mutable name field f.
 */
package em;

import androidx.browser.customtabs.l_2;

/**
 * Stands in for kotlin-reflect's lazy Java package scope: b its resolver context, o its package
 * fragment, whose f is the package name. (Kept beside the app code because its context type l_2
 * is an app class of the same name.)
 */
public abstract class u_2 {
    public l_2 b;
    public PackageFragment o;

    /** The package fragment: f is its qualified name. */
    public abstract static class PackageFragment implements sl.l_2 {
        public qm.b_2.FqName f;
    }
}
