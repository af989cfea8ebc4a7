package gn;

/** Stands in for kotlin-reflect's not-null lazy value. */
public interface r_2 {
}
