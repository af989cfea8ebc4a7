package fm;

/**
 * Stand-in for kotlin-reflect's obfuscated function type (a Kotlin type that is a function).
 */
public abstract class f_2 extends hn.g1_2 {
}
