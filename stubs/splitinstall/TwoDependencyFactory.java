// Stand-in for Play Core internal: TwoDependencyFactory, an asset-pack graph node with two inputs.
package splitinstall;

import common.Provider;

public final class TwoDependencyFactory implements Provider {
    public TwoDependencyFactory(Provider first, Provider second, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
