package y2;

/** Stands in for androidx.work's constraint listener under its obfuscated name. */
public interface b_2 {
}
