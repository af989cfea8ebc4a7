package yl;

import java.util.Collection;

/**
 * Stands in for kotlin-reflect's reflected Java class: a is the class, i tells whether it has a
 * default constructor, g gives its methods, f its qualified name.
 */
public abstract class q_2 {
    public Class<?> a;

    public abstract boolean i();

    public abstract Collection g();

    public abstract qm.b_2.FqName f();
}
