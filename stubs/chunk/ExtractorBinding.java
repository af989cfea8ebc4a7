// Stand-in for ExoPlayer internal: BundledChunkExtractor (extractor, track type, format).
package chunk;

public final class ExtractorBinding {
    public final extract.ContainerExtractor extractor;
    public final int trackType;
    public final player.MediaFormat format;

    public ExtractorBinding(extract.ContainerExtractor extractor, int trackType, player.MediaFormat format) {
        this.extractor = extractor;
        this.trackType = trackType;
        this.format = format;
    }
}
