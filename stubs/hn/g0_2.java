package hn;

/**
 * Stand-in for kotlin-reflect's obfuscated Kotlin type.
 */
public abstract class g0_2 {
}
