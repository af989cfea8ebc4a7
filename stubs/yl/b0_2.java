package yl;

/** Stands in for kotlin-reflect's reflected Java package. */
public interface b0_2 {
}
