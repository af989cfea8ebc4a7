package yl;

/** Stands in for kotlin-reflect's reflected Java method: f is its name, h its return type. */
public abstract class z_2 {
    public abstract qm.f_2 f();

    public abstract d0_2 h();
}
