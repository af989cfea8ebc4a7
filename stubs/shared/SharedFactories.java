// Stand-in for Play Core internal: SharedFactories, the asset-pack graph's shared factory node.
package shared;

import common.Provider;

public final class SharedFactories {
    public static final Provider sharedFactory = () -> null;

    private SharedFactories() {
    }
}
