package program

import android.database.sqlite.SQLiteQuery

/**
 * A framework query handed to a query handler before its cursor is built.
 */
class QueryWrapper(@JvmField val query: SQLiteQuery)
