// Stand-in for ExoPlayer internal: MediaSource.MediaPeriodId, with the fields the copies read.
package source;

public final class PeriodId {
    public final Object uid;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final int nextAdGroupIndex;

    public PeriodId(Object uid, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }
}
