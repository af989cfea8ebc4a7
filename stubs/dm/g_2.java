package dm;

/** Stands in for kotlin-reflect's type-parameter resolver: h resolves a Java type parameter, or gives null. */
public interface g_2 {
    Object h(yl.e0_2 typeParameter);
}
