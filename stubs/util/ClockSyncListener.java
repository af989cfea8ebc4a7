// Stand-in for ExoPlayer internal: the clock sync callback.
package util;

public interface ClockSyncListener {
}
