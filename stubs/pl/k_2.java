package pl;

/** Stands in for kotlin-reflect's built-ins: l the built-ins module, j a built-in class by name, f the Any type. */
public abstract class k_2 {
    public abstract sl.l_2.Module l();

    public abstract sl.g_2 j(Object name);

    public abstract hn.k0_2 f();
}
