package sl;

/** Stands in for kotlin-reflect's classifier descriptor. */
public interface h_2 extends l_2, tl.b_2 {
}
