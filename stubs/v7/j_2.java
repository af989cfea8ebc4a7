// Stand-in for datatransport internal: v7.j_2, its SQLite event store (the encoding field and cursor helper).
package v7;

import android.database.Cursor;

public final class j_2 {
    public static final m7.b_2 g = new m7.b_2();

    private j_2() {
    }

    /** Applies the function to the cursor and closes it. */
    public static Object o(Cursor cursor, h_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
