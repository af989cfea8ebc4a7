// Stand-in for Play Core internal: AssetPackModule, the module the asset-pack graph is built from.
package splitinstall;

public final class AssetPackModule {
}
