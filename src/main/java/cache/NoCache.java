package cache;

import state.SqliteDatabaseState;

/**
 * Strategy that accepts nothing: accept always returns false, whatever value or callback it is
 * given
 */
public final class NoCache implements PickerClickListener {

    public static final NoCache INSTANCE = new NoCache();
    public static final SqliteDatabaseState emptyListener = new SqliteDatabaseState();

    @Override
    public boolean accept(Object value, TransitionTarget callback) {
        return false;
    }
}
