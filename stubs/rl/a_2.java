package rl;

/** Stands in for kotlin-reflect's cloneable class scope. */
public class a_2 {
    public a_2(gn.t storageManager, vl.o_2 containingClass) {
    }
}
