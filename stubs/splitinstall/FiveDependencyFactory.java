// Stand-in for Play Core internal: FiveDependencyFactory, an asset-pack graph node with five inputs.
package splitinstall;

import common.Provider;

public final class FiveDependencyFactory implements Provider {
    public FiveDependencyFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
