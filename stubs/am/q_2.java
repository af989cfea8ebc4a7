package am;

/** Stands in for kotlin-reflect's Java class finder request: a class id and, if known, the outer class. */
public final class q_2 {
    public final qm.b_2 a;
    public final Object b;

    public q_2(qm.b_2 classId, Object outerClass, int defaults) {
        this.a = classId;
        this.b = outerClass;
    }
}
