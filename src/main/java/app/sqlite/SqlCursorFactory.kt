/*
 * A cursor factory that reports each query to a handler, then builds a plain SQLiteCursor from the
 * same driver, SQL and query.
 */
package app.sqlite

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import program.QueryWrapper

import query.QueryHandler

class SqlCursorFactory(private val handler: QueryHandler) : (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
    override fun invoke(db: SQLiteDatabase?, driver: SQLiteCursorDriver?, sql: String?, query: SQLiteQuery?): SQLiteCursor {
        // A null query throws here, before any cursor exists.
        handler.onQuery(QueryWrapper(query!!))
        return SQLiteCursor(driver, sql, query)
    }
}
