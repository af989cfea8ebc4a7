/*
 * Packs three unrelated zero-argument jobs into one function class, with kind picking the job and
 * target carrying the object that job needs, cast when used. Each invoke reruns the chosen job, so
 * nothing is cached here, and any other kind throws UnsupportedOperationException.
 */
package app.datastore

import android.provider.MediaStore
import app.sqlite.FrameworkSQLiteOpenHelper
import app.sqlite.OpenHelper
import app.wallpaper.WallpaperStore
import com.code.domain.app.model.Picture
import cursors.ColumnIndexCache
import kotlin.jvm.internal.Lambda

/**
 * No-argument function object whose work is chosen by [kind]: 3 builds the open helper of the
 * [FrameworkSQLiteOpenHelper] in [target] (on its first use); 4 makes the empty array a flow
 * combine fills (one slot per flow in [target]); 6 reads every picture of the device's media
 * store through the [WallpaperStore] in [target].
 */
class SwitchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            // The new OpenHelper takes the wrapper's context and database name, and the
            // write-ahead setting is copied onto it right after construction.
            3 -> (target as FrameworkSQLiteOpenHelper).let { OpenHelper(it.context, it.databaseName).apply { setWriteAheadLoggingEnabled(it.writeAheadLoggingEnabled) } }
            // Every slot starts null and the length equals target's size, so three flows give a
            // three-slot array.
            4 -> arrayOfNulls<Any?>((target as Array<*>).size)
            6 -> readPictures(target as WallpaperStore)
            else -> throw UnsupportedOperationException("SwitchLambda kind $kind")
        }

    /** One Picture per media store image row, newest first; no rows (or no cursor) give an empty list. */
    private fun readPictures(store: WallpaperStore): List<Picture> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf("_id", "_data", "title", "date_modified", "width", "height", "_size")
        val pictures = ArrayList<Picture>()
        // use closes the cursor even when readPicture throws. One ColumnIndexCache serves every
        // row, since all rows of this cursor share the same column layout.
        store.context.contentResolver.query(uri, columns, null, null, "date_modified DESC")?.use { cursor ->
            val columnIndexCache = ColumnIndexCache()
            while (cursor.moveToNext()) {
                pictures.add(store.readPicture(uri, cursor, columnIndexCache))
            }
        }
        return pictures
    }
}
