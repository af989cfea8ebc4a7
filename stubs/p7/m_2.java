package p7;

import javax.inject.Provider;

/**
 * Stand-in for an obfuscated datatransport provider of a setting (a name or a number).
 */
public interface m_2<T> extends Provider<T> {
}
