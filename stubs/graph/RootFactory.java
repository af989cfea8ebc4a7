// Stand-in for Play Core internal: RootFactory, the root node of the asset-pack graph.
package graph;

import common.Provider;

public final class RootFactory implements Provider {
    public RootFactory(Provider module, Provider root, Provider graph, Provider single) {
    }

    @Override
    public Object get() {
        return null;
    }
}
