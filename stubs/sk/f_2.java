package sk;

/** Stand-in for kotlin.LazyThreadSafetyMode under its obfuscated name (same constants). */
public enum f_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
