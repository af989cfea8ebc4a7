package am;

/** Stands in for kotlin-reflect's annotated Java type that t2.i0_2.j makes. */
public interface z_2 {
}
