// Stand-in for Play Core internal: StaticFactories, the asset-pack graph's static factory node.
package statics;

import common.Provider;

public final class StaticFactories {
    public static final Provider staticFactory = () -> null;

    private StaticFactories() {
    }
}
