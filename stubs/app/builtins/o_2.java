// Stand-in for kotlin-reflect internal: StandardNames.FqNames, the qualified names of built-in annotations.
package app.builtins;

import qm.c_2;

public final class o_2 {
    public static final c_2 m = new c_2("kotlin.Deprecated");
    public static final c_2 s = new c_2("kotlin.annotation.Target");
    public static final c_2 v = new c_2("kotlin.annotation.Retention");

    private o_2() {
    }
}
