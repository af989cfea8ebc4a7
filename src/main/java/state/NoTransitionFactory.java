package state;

/**
 * The factory of cache.NoCache's no-animation transitions; it holds no state.
 */
public final class NoTransitionFactory {
}
