package cache;

import origin.DataOrigin;

/**
 * Implemented by CacheFactory, which returns NoCache for memory-cache data
 */
public interface CacheFactoryProvider {
    /**
     * Returns the strategy to use for data from the given origin.
     *
     * @param mode the {@link DataOrigin} that determines which
     *             strategy is returned
     *
     * @return the strategy for the given origin
     */
    Transition strategyFor(DataOrigin mode);
}
