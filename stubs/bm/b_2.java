package bm;

/** Stands in for kotlin-reflect's built-in type holder: a is the class name. */
public abstract class b_2 {
    public Object a;
}
