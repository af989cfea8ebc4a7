/*
 * Hands out a transition strategy per data origin: data from the memory cache gets the shared
 * NoCache instance. Every other origin shares one CrossFadeTransition, built from persistent and
 * capacity on the first such request and reused after that.
 */
package cache;

import origin.DataOrigin;

import app.picture.CrossFadeTransition;

public final class CacheFactory implements CacheFactoryProvider {

    public final int capacity;
    public final boolean persistent;
    public CrossFadeTransition strategy;

    public CacheFactory(int capacity, boolean persistent) {
        this.capacity = capacity;
        this.persistent = persistent;
    }

    @Override
    public Transition strategyFor(DataOrigin type) {
        if (type == DataOrigin.MEMORY_CACHE) {
            return NoCache.INSTANCE;
        }
        if (strategy == null) {
            strategy = new CrossFadeTransition(persistent, capacity);
        }
        return strategy;
    }
}
