package x7;

/**
 * Stand-in for datatransport's obfuscated Clock: a returns the time in milliseconds.
 */
public interface a_2 {
    long a();
}
