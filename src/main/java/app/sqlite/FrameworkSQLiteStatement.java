/*
 * Wraps an Android SQLiteStatement and adds insert and update/delete execution on top of the u_2
 * base, which gets the same statement.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import c2.u_2;

import g2.i_2;

public final class FrameworkSQLiteStatement extends u_2 implements i_2 {
    public final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.delegate = statement;
    }

    @Override
    public long s0() {
        // executeInsert returns the new row ID, or -1 if the insert failed.
        return this.delegate.executeInsert();
    }

    @Override
    public int x() {
        return this.delegate.executeUpdateDelete();
    }
}
