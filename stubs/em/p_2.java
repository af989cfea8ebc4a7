package em;

/** Stands in for kotlin-reflect's lazy Java package fragment. */
public class p_2 {
    public p_2(Object context, yl.b0_2 javaPackage) {
    }
}
