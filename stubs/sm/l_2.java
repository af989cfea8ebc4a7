/*
 * w gives only String.valueOf here, not kotlin-reflect's rendered declaration text.
 */
package sm;

/**
 * Stand-in for kotlin-reflect's obfuscated descriptor renderer; d is the shared instance and w
 * renders a descriptor as text.
 */
public final class l_2 {
    public static final l_2 d = new l_2();

    public String w(Object descriptor) {
        return String.valueOf(descriptor);
    }
}
