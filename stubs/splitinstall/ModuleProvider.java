// Stand-in for Play Core internal: ModuleProvider, the provider of the asset-pack module itself.
package splitinstall;

import common.Provider;

public final class ModuleProvider implements Provider {
    public ModuleProvider(AssetPackModule module) {
    }

    @Override
    public Object get() {
        return null;
    }
}
