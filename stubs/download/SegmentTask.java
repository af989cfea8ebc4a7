// Stand-in for ExoPlayer internal: SegmentDownloader.SegmentDownloadRunnable (keeps its data source
// and buffer for reuse). No job downloads, so it caches nothing.
package download;

import storage.CachedSource;
import util.CancellableTask;

public final class SegmentTask extends CancellableTask {
    public final MediaSegment segment;
    public final CachedSource dataSource;
    public final ProgressTracker progressTracker;
    public final byte[] buffer;

    public SegmentTask(MediaSegment segment, CachedSource dataSource, ProgressTracker progressTracker, byte[] buffer) {
        this.segment = segment;
        this.dataSource = dataSource;
        this.progressTracker = progressTracker;
        this.buffer = buffer;
    }

    @Override
    protected Object doWork() {
        return null;
    }
}
