/*
 * Callback that receives each query wrapper before its cursor is created.
 */
package query

import program.QueryWrapper

/**
 * Told about each query before app.sqlite.SqlCursorFactory builds its cursor.
 */
fun interface QueryHandler {
    fun onQuery(query: QueryWrapper)
}
