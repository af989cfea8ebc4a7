package to;

/**
 * Stand-in for the logging library's tree forest under its obfuscated name; app code only holds
 * its instance a (and logs through logging.AppLog).
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
