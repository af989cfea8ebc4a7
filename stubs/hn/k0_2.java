package hn;

/** Stands in for kotlin-reflect's simple Kotlin type. */
public abstract class k0_2 extends g1_2 {
}
