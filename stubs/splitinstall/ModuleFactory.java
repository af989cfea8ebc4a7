// Stand-in for Play Core internal: ModuleFactory, an asset-pack graph node over the module.
package splitinstall;

import common.Provider;

public final class ModuleFactory implements Provider {
    public ModuleFactory(Provider module, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
