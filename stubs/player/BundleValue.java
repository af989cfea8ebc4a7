// Stand-in for ExoPlayer internal: Bundleable, as the type the copies' bundle creators return.
package player;

public interface BundleValue {
}
