package cache;

import state.NoTransitionFactory;

/**
 * Strategy that accepts nothing: transition always returns false, whatever value or callback it is
 * given
 */
public final class NoCache implements Transition {

    public static final NoCache INSTANCE = new NoCache();
    public static final NoTransitionFactory factory = new NoTransitionFactory();

    @Override
    public boolean transition(Object value, ViewAdapter callback) {
        return false;
    }
}
