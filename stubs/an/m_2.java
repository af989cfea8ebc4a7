package an;

/**
 * Stand-in for an obfuscated data-store state type.
 */
public abstract class m_2 {
}
