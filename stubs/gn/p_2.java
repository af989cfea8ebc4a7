package gn;

/** Stands in for kotlin-reflect's lock-based storage manager. */
public abstract class p_2 implements t {
}
