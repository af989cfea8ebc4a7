package vl;

/** Stands in for kotlin-reflect's property descriptor: its name. */
public abstract class s0_2 {
    public abstract qm.f_2 getName();
}
