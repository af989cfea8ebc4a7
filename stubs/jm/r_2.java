package jm;

/** Stands in for kotlin-reflect's Kotlin class finder result: p is the binary class. */
public class r_2 {
    public Object p;

    public r_2(Object kotlinJvmBinaryClass) {
        this.p = kotlinJvmBinaryClass;
    }
}
