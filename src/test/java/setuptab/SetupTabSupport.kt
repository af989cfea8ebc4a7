/*
 * Shared fixtures for the setup-tab tests. A content provider registered under authority "media"
 * answers queries from picture rows kept in a static list. Files written to the app's external
 * files dir are listed there, and their bytes are served through the ContentResolver shadow. A
 * MediaScannerConnection shadow lists scanned files on the spot. Small helpers open MainActivity,
 * find the setup fragment, pump the main looper and read the picker. Tests call
 * FakeMediaProvider.install first, because the rows live in a companion object and outlast a
 * single test.
 */
package setuptab

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.fragment.app.FragmentManager
import app.ui.PickerItem
import app.ui.PickerSheetFragment
import com.code.app.view.main.MainActivity
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceUtils
import java.io.File

/** The device's pictures as the MediaStore would list them (authority "media"), backed by files. */
class FakeMediaProvider : ContentProvider() {
    /**
     * Each row holds, in order, _id, _data, title, date_modified, width, height and _size. This is
     * the same order as the columns list in query, which reads values by that index.
     */
    companion object {
        val rows = ArrayList<Array<Any?>>()
        /**
         * Clears the static rows so pictures from an earlier test do not leak in. Creating the
         * provider under "media" makes MediaStore image uris resolve to it.
         */
        fun install() { rows.clear(); Robolectric.buildContentProvider(FakeMediaProvider::class.java).create("media") }
        /** Writes a [px] px PNG under [folder] and lists it; returns its content uri. */
        fun addPicture(folder: String, name: String, px: Int = 8): Uri =
            index(writePicture(File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder), name, px))
        /** Writes a [px] px PNG named [name] into [dir], without listing it. */
        fun writePicture(dir: File, name: String, px: Int = 8): File {
            // mkdirs creates the folder when needed. A second call with the same dir and name
            // overwrites the earlier file.
            val file = File(dir.apply { mkdirs() }, "$name.png")
            val bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
        /** Lists [file] as the system's media scanner does; returns its content uri. */
        fun index(file: File): Uri {
            // Only the bounds are decoded, which fills outWidth and outHeight without loading
            // pixels; an 8 px fixture gives 8 and 8.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, bounds)
            // Ids run 1, 2, 3 in insertion order and restart at 1 after install. The date_modified
            // column is now in seconds plus the id, so pictures listed within the same second
            // still get distinct, rising dates.
            val id = rows.size + 1L
            rows.add(arrayOf(id, file.absolutePath, file.nameWithoutExtension, System.currentTimeMillis() / 1000 + id, bounds.outWidth, bounds.outHeight, file.length()))
            val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
            // the picture's bytes as a ContentResolver stream (Robolectric cannot pass descriptors on Java 17)
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
            return uri
        }
        /**
         * Finds a row by the absolute path stored in _data. Returns null when the file was never
         * indexed.
         */
        fun uriOf(path: String): Uri? = rows.firstOrNull { it[1] == path }?.let {
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it[0].toString())
        }
    }
    override fun onCreate() = true
    /**
     * A null projection returns all seven columns. A uri whose last segment is numeric returns
     * that one row, and any other uri, such as the collection uri, returns every row. selection,
     * args and sort are not read, so rows come in insertion order.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = listOf("_id", "_data", "title", "date_modified", "width", "height", "_size")
        val wanted = projection?.toList() ?: columns
        val cursor = MatrixCursor(wanted.toTypedArray())
        val id = uri.lastPathSegment?.toLongOrNull()
        rows.filter { id == null || it[0] == id }.forEach { row ->
            cursor.addRow(wanted.map { name -> if (name == "_display_name") File(row[1] as String).name else columns.indexOf(name).let { i -> if (i < 0) null else row[i] } })
        }
        return cursor
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // first throws when no row has that id, and toLong throws on a non-numeric segment. The
        // file is always opened read-only, whatever mode asks.
        val row = rows.first { it[0] == uri.lastPathSegment!!.toLong() }
        return ParcelFileDescriptor.open(File(row[1] as String), ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** The system media scanner: lists each scanned file it does not know yet, then reports it with its MediaStore uri. */
@Implements(MediaScannerConnection::class)
class CompletingScanner {
    companion object {
        @JvmStatic @Implementation
        fun scanFile(context: Context, paths: Array<String>?, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            // Completes synchronously inside scanFile. A path already indexed reports its existing
            // uri, and a new path is indexed first, so scanning the same file twice adds no second
            // row. With a null callback the safe call skips its arguments, so the file is not
            // listed at all.
            paths?.forEach { callback?.onScanCompleted(it, FakeMediaProvider.uriOf(it) ?: FakeMediaProvider.index(File(it))) }
        }
    }
}

/**
 * Depth-first search through each fragment and its child fragments. Returns the first
 * WallpaperSetupFragment found, or null when none is attached.
 */
fun findSetup(fm: FragmentManager): WallpaperSetupFragment? {
    for (f in fm.fragments) {
        if (f is WallpaperSetupFragment) return f
        findSetup(f.childFragmentManager)?.let { return it }
    }
    return null
}

/** Opens the app as a user does; the setup tab is the first one shown. */
fun openSetupTab(): Pair<MainActivity, WallpaperSetupFragment> {
    // the user has answered the notification prompt before: the main screen asks nothing
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    // setup() drives the activity through create, start and resume. The idle then runs posted work
    // such as fragment transactions, so the tab exists before the search.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    // The !! fails the test at once when no setup fragment is attached.
    return activity to findSetup(activity.supportFragmentManager)!!
}

/**
 * Runs the tasks due on the main looper only; work on other threads is not advanced by this call.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets background work (coroutines on IO, Glide) finish, idling the main looper meanwhile. */
fun waitFor(seconds: Int = 10, condition: () -> Boolean): Boolean {
    // Polls every 50 ms on the wall clock, since background threads do not follow Robolectric's
    // clock. The default 10 seconds means roughly 200 checks at most. The final check after the
    // loop lets a condition that turned true during the last sleep still pass. waitFor(2) { false
    // } therefore serves as a plain two-second wait.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        idle()
        if (condition()) return true
        Thread.sleep(50)
    }
    idle()
    return condition()
}

/** The fixtures are 8 px pictures: a minimum picture size of 8 px lets them into the gallery. */
fun smallPictures() = PreferenceUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putInt("image_min_size", 8).commit()

fun grantImages() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")

/**
 * Returns null until a fragment tagged ItemPicker is added. A fragment of another type under that
 * tag would make the cast throw.
 */
fun picker(activity: MainActivity): PickerSheetFragment? =
    activity.supportFragmentManager.findFragmentByTag("ItemPicker") as PickerSheetFragment?

@Suppress("UNCHECKED_CAST")
fun pickerItems(sheet: PickerSheetFragment): List<PickerItem> =
    (0 until sheet.adapter.itemCount).mapNotNull { sheet.adapter.getItem(it) as PickerItem? }

/**
 * A missing files/wallpapers.json reads as an empty string instead of throwing.
 */
fun wallpapersJson(): String =
    File(RuntimeEnvironment.getApplication().filesDir, "wallpapers.json").let { if (it.exists()) it.readText() else "" }
