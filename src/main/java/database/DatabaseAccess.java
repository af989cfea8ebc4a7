package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.chartboost.sdk.impl.d5_2;

/**
 * Delegates to the helper; either call may open, create or upgrade the database on first use
 */
public final class DatabaseAccess implements DatabaseProvider {

    public final SQLiteOpenHelper helper;

    public DatabaseAccess(d5_2 helper) {
        this.helper = helper;
    }

    public SQLiteDatabase readableDatabase() {
        return helper.getReadableDatabase();
    }

    public SQLiteDatabase writableDatabase() {
        return helper.getWritableDatabase();
    }
}
