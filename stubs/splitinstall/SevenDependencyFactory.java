// Stand-in for Play Core internal: SevenDependencyFactory, an asset-pack graph node with seven inputs.
package splitinstall;

import common.Provider;

public final class SevenDependencyFactory implements Provider {
    public SevenDependencyFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
