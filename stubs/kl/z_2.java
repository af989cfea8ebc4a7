package kl;

/** Stands in for kotlin.reflect.KVariance under its obfuscated name. */
public enum z_2 {
    INVARIANT,
    IN,
    OUT
}
