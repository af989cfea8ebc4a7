package im;

/** Stands in for kotlin-reflect's cached entry of im.w_2. */
public interface e_2 {
}
