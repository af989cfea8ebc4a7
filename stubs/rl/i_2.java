package rl;

/** Stands in for kotlin-reflect's JVM built-ins. */
public abstract class i_2 extends pl.k_2 {
}
