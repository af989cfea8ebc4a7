package b3;

/**
 * Stand-in for androidx.work's obfuscated work spec: d tells whether the work is periodic.
 */
public interface r_2 {
    boolean d();
}
