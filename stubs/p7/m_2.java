package p7;

/**
 * Stand-in for an obfuscated datatransport provider of a setting (a name or a number).
 */
public interface m_2<T> extends rk.a_2<T> {
}
