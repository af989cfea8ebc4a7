package sk;

/** Stands in for kotlin-reflect's internal error. */
public class g_2 extends Error {
    public g_2(String message, int defaults) {
        super(message);
    }
}
