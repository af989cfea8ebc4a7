/*
 * Adapts an SQLiteOpenHelper to the database provider interface by passing each request for a
 * readable or writable database straight to the helper.
 */
package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.exoplayer2.database.DatabaseProvider;

public final class DatabaseAccess implements DatabaseProvider {

    public final SQLiteOpenHelper helper;

    public DatabaseAccess(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }
}
