// Stand-in for Play Core internal: ConstantFactories, the asset-pack graph's constant factory node.
package constants;

import common.Provider;

public final class ConstantFactories {
    public static final Provider constantFactory = () -> null;

    private ConstantFactories() {
    }
}
