package g2;

/**
 * Stand-in for the obfuscated SQLite statement interface: s0 runs an insert and returns the row
 * id, x runs an update or delete and returns the changed row count.
 */
public interface i_2 {
    long s0();

    int x();
}
