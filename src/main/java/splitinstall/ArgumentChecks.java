/*
 * Static guard that requires an int to be positive.
 */
package splitinstall;

/** Argument checks the app's stream code makes (RxJava's ObjectHelper.verifyPositive). */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Returns value when it is above zero, else throws IllegalArgumentException naming the argument. */
    public static int verifyPositive(int value, String name) {
        if (value <= 0) {
            // Example: verifyPositive(0, "bufferSize") throws "bufferSize > 0 required but it was
            // 0"; negative values fail the same way.
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
