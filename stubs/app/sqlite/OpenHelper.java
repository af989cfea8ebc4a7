// Stand-in for androidx.sqlite internal: FrameworkSQLiteOpenHelper.OpenHelper, a framework SQLiteOpenHelper
// whose support database hands on to the framework database's transactions.
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Version is always 1 and onCreate and onUpgrade do nothing, while androidx.sqlite's OpenHelper
 * takes both from its callback.
 */
public class OpenHelper extends SQLiteOpenHelper {
    public OpenHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public g2.b_2 getSupportDatabase(boolean writable) {
        final SQLiteDatabase db = writable ? getWritableDatabase() : getReadableDatabase();
        return new g2.b_2() {
            @Override
            public void p() {
                db.beginTransaction();
            }

            @Override
            public void m0() {
                db.setTransactionSuccessful();
            }

            @Override
            public void l() {
                db.endTransaction();
            }
        };
    }
}
