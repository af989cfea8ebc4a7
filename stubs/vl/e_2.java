package vl;

/** Stands in for kotlin-reflect's receiver parameter descriptor: e substitutes it. */
public abstract class e_2 {
    public abstract e_2 e(hn.c1_2 substitutor);
}
