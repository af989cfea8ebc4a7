/*
 * Static boolean flag. volatile makes a write on one thread visible to reads on others, but set
 * and get are separate, so check-then-set is not atomic.
 */
package flags;

/**
 * A process-wide switch that CastPlayer sets whenever it changes the output player or reloads
 * its sources (the playback state the service shows is then stale until the next event).
 */
public final class Flags {
    private static volatile boolean value;

    private Flags() {
    }

    public static void set(boolean newValue) {
        value = newValue;
    }

    public static boolean get() {
        return value;
    }
}
