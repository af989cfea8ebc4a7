// Stand-in for ExoPlayer internal: Format, with the members the copies read. Nothing rebuilds
// formats from bundles, so its creator makes none.
package player;

public final class MediaFormat implements BundleValue {
    public static final BundleValueCreator BUNDLE_CREATOR = bundle -> null;

    public String mimeType;
}
