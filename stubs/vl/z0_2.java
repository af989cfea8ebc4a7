package vl;

/**
 * Stand-in for a kotlin-reflect obfuscated value descriptor with a type.
 */
public interface z0_2 extends sl.b1_2 {
    hn.g0_2 getType();
}
