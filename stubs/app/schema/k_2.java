package app.schema;

/**
 * Stand-in for kotlin-reflect's obfuscated Java type qualifiers used in predefined signatures:
 * a nullable, b not null, c not null and read-only.
 */
public final class k_2 {
    public static final k_2 a = new k_2("nullable");
    public static final k_2 b = new k_2("not null");
    public static final k_2 c = new k_2("not null, read-only");

    public final String name;

    private k_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
