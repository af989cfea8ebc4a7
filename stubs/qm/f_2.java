package qm;

/** Stands in for kotlin-reflect's name of a declaration. */
public class f_2 {
}
