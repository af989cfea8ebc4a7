package em;

/** Stands in for kotlin-reflect's class lookup request of a package scope: a is the name, b a known Java class. */
public abstract class q_2 {
    public qm.f_2 a;
    public yl.q_2 b;
}
