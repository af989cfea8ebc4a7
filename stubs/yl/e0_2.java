package yl;

/** Stands in for kotlin-reflect's reflected Java type parameter. */
public interface e0_2 {
}
