package ul;

/** Stands in for kotlin-reflect's Java source-element factory: g gives a Java element's source. */
public interface e_2 {
    sl.s0_2 g(Object javaElement);
}
