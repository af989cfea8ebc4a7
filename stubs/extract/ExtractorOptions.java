// Stand-in for ExoPlayer internal: the TrackOutput handed to a chunk extractor (only the type is
// named).
package extract;

public interface ExtractorOptions {
}
