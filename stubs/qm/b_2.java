/*
 * The constructor keeps neither argument, and d and k always throw, unlike kotlin-reflect's
 * ClassId.
 */
package qm;

/** Stands in for kotlin-reflect's class id: d the nested class id, k and c its local and nested flags. */
public class b_2 {
    public boolean c;

    public b_2(FqName packageFqName, f_2 relativeClassName) {
    }

    public b_2 d(f_2 name) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    public boolean k() {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    /** kotlin-reflect's qualified name: b its text, d whether it is the root, e its parent. */
    public abstract static class FqName {
        public abstract String b();

        public abstract boolean d();

        public abstract FqName e();
    }
}
