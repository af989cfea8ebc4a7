package app.playback;

import java.io.File;

/**
 * Holds the cache directory that LambdaDispatcher's cacheDirInit sets before building p_2.
 */
public final class w_2 {
    public static File b;

    private w_2() {
    }
}
