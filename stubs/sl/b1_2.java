package sl;

/**
 * Stand-in for a kotlin-reflect obfuscated descriptor type (value parameter).
 */
public interface b1_2 {
}
