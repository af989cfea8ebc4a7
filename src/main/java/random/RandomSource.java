/*
 * Exposes Random.Default as a Java static field; the class cannot be instantiated.
 */
package random;

import kotlin.random.Random;

/** The app's shared random source: Kotlin's default Random. */
public final class RandomSource {
    public static final Random defaultInstance = Random.Default;

    private RandomSource() {
    }
}
