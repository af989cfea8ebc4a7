package em;

/** Stands in for kotlin-reflect's class lookup result "found": j is the descriptor. */
public final class r_2 extends b3.f_2 {
    public final sl.g_2 j;

    public r_2(sl.g_2 descriptor) {
        this.j = descriptor;
    }
}
