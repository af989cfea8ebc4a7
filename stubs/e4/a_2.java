package e4;

/** Stands in for a library's obfuscated page entry. */
public interface a_2 {
    boolean c();
}
