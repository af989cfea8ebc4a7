package ml;

/** Stands in for kotlin-reflect's supertype holder of a KClass: g is the class. */
public abstract class q_2 {
    public r_2 g;
}
