package yl;

/** Stands in for kotlin-reflect's reflected Java type. */
public abstract class d0_2 {
}
