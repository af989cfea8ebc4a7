package hn;

/**
 * Stand-in for kotlin-reflect's obfuscated unwrapped Kotlin type: v0 refines it.
 */
public abstract class g1_2 extends g0_2 {
    public abstract g0_2 v0(in.j_2 refiner);
}
