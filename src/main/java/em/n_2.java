/*
 * Abstract holder of public resolver state that subclasses and callers assign directly; x is the
 * one method subclasses must supply. The static v and w take a scope and a name but always throw
 * UnsupportedOperationException, so only x and the fields carry behaviour.
 */
package em;

import java.util.Collection;
import java.util.List;

import androidx.browser.customtabs.l_2;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin-reflect's lazy Java class member scope: b its resolver context, n its class
 * descriptor, o the Java class, r the nested class names, s the enum entries by name; x adds a
 * value parameter, v and w give the properties of a name. (Kept beside the app code because its
 * context type l_2 is an app class of the same name.)
 */
public abstract class n_2 {
    public l_2 b;
    public sl.g_2 n;
    public yl.q_2 o;
    public Function0<?> r;
    public Function0<?> s;

    public abstract void x(List result, cm.b_2 constructor, int index, yl.z_2 method, hn.g0_2 returnType,
            hn.g0_2 varargElementType);

    public static Collection v(n_2 scope, qm.f_2 name) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }

    public static Collection w(n_2 scope, qm.f_2 name) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
