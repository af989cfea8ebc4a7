package sl;

/**
 * Stand-in for a kotlin-reflect obfuscated descriptor type (property descriptor).
 */
public interface m0_2 {
}
