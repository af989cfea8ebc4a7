package yl;

/** Stands in for kotlin-reflect's reflected Java array type: b is the component type. */
public abstract class i_2 extends d0_2 {
    public d0_2 b;
}
