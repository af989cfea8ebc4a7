package rl;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin-reflect's JVM built-in class descriptor factory: a the module, b the
 * containing declaration for a module, g the class name, h the class id.
 */
public abstract class f_2 {
    public static qm.b_2 h;
    public static qm.f_2 g;

    public sl.l_2.Module a;
    public Function1<Object, Object> b;
}
