// Stand-in for ExoPlayer internal: MediaItem, with the local configuration MediaDownloader reads.
package media;

public final class MediaEntry {
    public SourceConfig localConfig;
}
