// Stand-in for ExoPlayer internal: a segment index and time adjuster.
package dash;

import manifest.SegmentUri;

public interface SegmentIndex {
    long adjustSeekUs(long previousPos, long pos);

    long adjustTimeUs(long timestampUs);

    long getEndTimeUs();

    long getFirstSampleUs(long segmentNum);

    long getOffsetUs(long bufferedDurationUs, long currentLoadPositionUs);

    SegmentUri getSession(long segmentNum);

    long getSeekTimeUs(long previousPos, long pos);

    long getUnsetTimeUs(long previousPos, long pos);

    long resolveTimeUs(long seekPositionUs, long indexTimeUs);
}
