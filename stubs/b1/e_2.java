package b1;

/**
 * Stand-in for an obfuscated preferences key: a is its name.
 */
public final class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
