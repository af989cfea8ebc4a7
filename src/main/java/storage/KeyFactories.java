/*
 * Exposes one shared BundleDispatcher built with argument 2; the private constructor leaves
 * DEFAULT as the class's only member in use.
 */
package storage;

import app.media.callbacks.BundleDispatcher;

/**
 * Stand-in for ExoPlayer internal: CacheKeyFactory.DEFAULT, whose body R8 merged into
 * BundleDispatcher.getLabel (the spec's key, else its uri). It lives in src/main/java, not stubs/,
 * because it is a BundleDispatcher; the type picks no getLabel branch.
 */
public final class KeyFactories {
    public static final BundleDispatcher DEFAULT = new BundleDispatcher(2);

    private KeyFactories() {
    }
}
