package androidx.activity;

/**
 * Stand-in for the obfuscated androidx.activity holder whose two callbacks androidx.activity.p_2
 * invokes.
 */
public interface t {
    void b();

    void c();
}
