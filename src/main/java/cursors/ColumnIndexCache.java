/*
 * Caches column indexes per name so repeated lookups skip Cursor.getColumnIndex. The cache is not
 * tied to one cursor.
 */
package cursors;

import android.database.Cursor;

import java.util.HashMap;

/** Remembers each column's index by name, so the rows of one cursor look each name up once. */
public final class ColumnIndexCache {
    private final HashMap<String, Integer> indexes = new HashMap<>();

    /** The column's index in the cursor, or -1 when the cursor has no such column. */
    public int indexOf(Cursor cursor, String column) {
        Integer index = indexes.get(column);
        // A missing column is cached as -1 too, so it is not looked up again. Reusing one cache
        // across cursors with different column layouts returns the first cursor's indexes.
        if (index == null) {
            index = cursor.getColumnIndex(column);
            indexes.put(column, index);
        }
        return index;
    }
}
