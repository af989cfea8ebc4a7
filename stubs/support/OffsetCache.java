// Stand-in for ExoPlayer internal: the cached clock offset loader state.
package support;

public final class OffsetCache {
    public static final Object loadLock = new Object();
    public static final Object valueLock = new Object();
    public static boolean loaded;
    public static long value;

    public static long compute() {
        return 0L;
    }
}
