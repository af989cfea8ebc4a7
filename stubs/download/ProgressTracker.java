// Stand-in for ExoPlayer internal: SegmentDownloader.ProgressNotifier (only constructed).
package download;

public final class ProgressTracker {
    /**
     * This stub keeps no argument, so, unlike ExoPlayer's notifier, nothing reports progress to
     * the listener.
     */
    public ProgressTracker(DownloadProgressListener listener, long contentLength, int totalSegments, long bytesDownloaded, int segmentsDownloaded) {
    }
}
