package tl;

/** Stands in for kotlin-reflect's annotations of a descriptor. */
public interface h_2 {
}
