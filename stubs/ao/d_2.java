package ao;

/** Stands in for an obfuscated library callback: e hands it a value. */
public interface d_2 {
    void e(Object value);
}
