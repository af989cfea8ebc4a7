package download;

import android.database.Cursor;

/**
 * Closing this wrapper closes the cursor, so callers close through it rather than closing the
 * cursor separately
 */
public final class CursorCloseable implements CloseableHandle {

    /**
    * The {@link Cursor} that this class wraps.
    */
    public final Cursor cursor;

    /**
     * Creates a new {@link CursorCloseable} that wraps the given {@link Cursor}.
     *
     * @param cursor the cursor to wrap
     */
    public CursorCloseable(Cursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Closes the wrapped cursor.
     */
    @Override
    public void close() {
        cursor.close();
    }
}
