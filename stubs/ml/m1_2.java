package ml;

/**
 * Stand-in for kotlin-reflect's obfuscated type renderer: d renders a type as text.
 */
public final class m1_2 {
    private m1_2() {
    }

    public static CharSequence d(hn.g0_2 type) {
        return String.valueOf(type);
    }
}
