// Stand-in for Play Core internal: OneDependencyFactory, an asset-pack graph node with one input.
package splitinstall;

import common.Provider;

public final class OneDependencyFactory implements Provider {
    public OneDependencyFactory(Provider input, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
