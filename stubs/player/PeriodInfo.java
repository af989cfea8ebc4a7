// Stand-in for ExoPlayer internal: Timeline.Period, with the members the copies call.
package player;

public class PeriodInfo {
    public long getPositionOffset() {
        return 0L;
    }

    /**
     * Always -1 here, as if no ad group; ExoPlayer's looks the position up in the period's ad
     * playback state.
     */
    public int getAdGroupIndexAt(long positionUs) {
        return -1;
    }
}
