// Stand-in for Play Core internal: SingletonFactories, the asset-pack graph's singleton factory node.
package singletons;

import common.Provider;

public final class SingletonFactories {
    public static final Provider singletonFactory = () -> null;

    private SingletonFactories() {
    }
}
