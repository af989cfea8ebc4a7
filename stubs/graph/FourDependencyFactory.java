// Stand-in for Play Core internal: FourDependencyFactory, an asset-pack graph node with four inputs.
package graph;

import common.Provider;

public final class FourDependencyFactory implements Provider {
    public FourDependencyFactory(Provider first, Provider second, Provider third, Provider fourth) {
    }

    @Override
    public Object get() {
        return null;
    }
}
