package u3;

/** Stands in for a library's obfuscated page-filter result. */
public interface e_2 {
}
