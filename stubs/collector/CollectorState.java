// Stand-in for Play Core internal: CollectorState, an asset-pack graph node.
package collector;

import common.Provider;

public final class CollectorState implements Provider {
    public CollectorState(Provider first, Provider second, Provider third, Provider fourth, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
