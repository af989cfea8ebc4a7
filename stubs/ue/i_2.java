package ue;

/**
 * Stand-in for an obfuscated remote-config settings builder: a is the minimum fetch interval in
 * seconds.
 */
public final class i_2 {
    public long a;
}
