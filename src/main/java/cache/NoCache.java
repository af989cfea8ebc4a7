package cache;

import state.SqliteDatabaseState;

/**
 * Strategy that accepts nothing: transition always returns false, whatever value or callback it is
 * given
 */
public final class NoCache implements Transition {

    public static final NoCache INSTANCE = new NoCache();
    public static final SqliteDatabaseState emptyListener = new SqliteDatabaseState();

    @Override
    public boolean transition(Object value, ViewAdapter callback) {
        return false;
    }
}
