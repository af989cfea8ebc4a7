package b3;

/** Stands in for kotlin-reflect's class lookup result of a package scope (em.r_2, em.s_2, em.t). */
public abstract class f_2 {
}
