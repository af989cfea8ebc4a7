package sl;

/** Stands in for a kotlin-reflect descriptor part that a descriptor copy builder takes. */
public interface l_2 {

    /** kotlin-reflect's module descriptor: g gives its built-ins. */
    interface Module extends l_2 {
        pl.k_2 g();
    }
}
