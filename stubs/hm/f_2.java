package hm;

/** Stands in for kotlin-reflect's Java array type. */
public interface f_2 {
}
