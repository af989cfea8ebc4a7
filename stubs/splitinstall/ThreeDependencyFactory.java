// Stand-in for Play Core internal: ThreeDependencyFactory, an asset-pack graph node with three inputs.
package splitinstall;

import common.Provider;

public final class ThreeDependencyFactory implements Provider {
    public ThreeDependencyFactory(Provider first, Provider second, Provider third, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
