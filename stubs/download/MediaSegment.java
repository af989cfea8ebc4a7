// Stand-in for ExoPlayer internal: SegmentDownloader.Segment (start time and data spec, ordered by
// start time).
package download;

import source.ResourceSpec;

public final class MediaSegment implements Comparable<MediaSegment> {
    public final long startTime;
    public final ResourceSpec spec;

    public MediaSegment(long startTime, ResourceSpec spec) {
        this.startTime = startTime;
        this.spec = spec;
    }

    @Override
    public int compareTo(MediaSegment other) {
        return Long.compare(startTime, other.startTime);
    }
}
