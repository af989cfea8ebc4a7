// Stand-in for Play Core internal: SingleInputFactory, an asset-pack graph node wrapping one input.
package splitinstall;

import common.Provider;

public final class SingleInputFactory implements Provider {
    public SingleInputFactory(Provider input, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
