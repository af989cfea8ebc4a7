package sl;

/**
 * Stand-in for a kotlin-reflect obfuscated descriptor type (function descriptor).
 */
public interface v_2 {
}
