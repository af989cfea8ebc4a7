// Stand-in for ExoPlayer internal: the shared clock offset.
package util;

public final class ClockSync {
    public static final Object lock = new Object();
    public static boolean isInitialized;
    public static long elapsedRealtimeOffsetMs;
}
