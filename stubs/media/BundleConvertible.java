// Stand-in for ExoPlayer internal: the Bundleable marker that download/StreamKey implements (it
// declares no members the copies call).
package media;

public interface BundleConvertible {
}
