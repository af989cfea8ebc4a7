package n9;

/** Stands in for kotlin-reflect's class lookup in a module under its obfuscated name: x finds a class by its id. */
public final class a_2 {
    private a_2() {
    }

    public static sl.g_2 x(sl.l_2.Module module, qm.b_2 classId, Object notFoundClasses) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of the app");
    }
}
