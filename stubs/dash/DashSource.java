// Stand-in for ExoPlayer internal: the DASH media source.
package dash;

public class DashSource {
    public static int initMarker;
    public long elapsedRealtimeOffsetMs;

    /**
     * This stub does nothing here, unlike ExoPlayer's DashMediaSource, which rebuilds its timeline
     * from the loaded manifest.
     */
    public void processManifest(boolean scheduleRefresh) {
    }
}
