package hn;

/**
 * Stand-in for kotlin-reflect's obfuscated unwrapped Kotlin type.
 */
public abstract class g1_2 extends g0_2 {
}
