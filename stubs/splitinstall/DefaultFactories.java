// Stand-in for Play Core internal: DefaultFactories, the asset-pack graph's default factory node.
package splitinstall;

import common.Provider;

public final class DefaultFactories {
    public static final Provider defaultFactory = () -> null;

    private DefaultFactories() {
    }
}
