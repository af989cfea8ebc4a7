package yl;

/** Stands in for kotlin-reflect's reflected Java field. */
public interface w_2 {
}
