// Stand-in for ExoPlayer internal: the manifest Parser a SegmentDownloader is given (only the type is
// named).
package source;

public interface ManifestSource {
}
