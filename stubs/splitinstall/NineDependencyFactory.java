// Stand-in for Play Core internal: NineDependencyFactory, an asset-pack graph node with nine inputs.
package splitinstall;

import common.Provider;

public final class NineDependencyFactory implements Provider {
    public NineDependencyFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth, Provider ninth, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
