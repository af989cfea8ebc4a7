package im;

/** Stands in for kotlin-reflect's indexed cache: a maps an index to its entry. */
public abstract class w_2 {
    public java.util.Map a;
}
