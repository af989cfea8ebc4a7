package xl;

/** Stands in for kotlin-reflect's reflect Kotlin class finder: a is its class loader; a(classId) finds a class. */
public abstract class d_2 {
    public ClassLoader a;

    public abstract jm.r_2 a(qm.b_2 classId);
}
