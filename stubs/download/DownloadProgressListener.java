// Stand-in for ExoPlayer internal: Downloader.ProgressListener (only the type is named).
package download;

public interface DownloadProgressListener {
}
