// Stand-in for ExoPlayer internal: offline Downloader.
package download;

public interface ContentDownloader {
    void download(DownloadProgressListener progressListener);

    void cancel();

    void remove();
}
