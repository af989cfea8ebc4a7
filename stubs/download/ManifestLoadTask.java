// Stand-in for ExoPlayer internal: the task SegmentDownloader uses to load its manifest. No job
// downloads, so it loads nothing.
package download;

import storage.CachedSource;
import source.ResourceSpec;
import util.CancellableTask;

public final class ManifestLoadTask extends CancellableTask {
    public ManifestLoadTask(Object downloader, CachedSource dataSource, ResourceSpec dataSpec) {
    }

    @Override
    protected Object doWork() {
        return null;
    }
}
