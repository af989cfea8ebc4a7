/*
 * Helpers the engine tests share. setUp and tearDown reset the app statics, the preferences and
 * the WorkManager and Glide singletons that outlive a test in the same sandbox, and tearDown first
 * joins the app's coroutine jobs. storePictures writes real PNG files and saves them through
 * WallpaperStore. broadcast, waitFor, awaitWallpaper and alarmChange then drive a change and read
 * the result from the WallpaperManager shadow. EngineTestBase wires the set-up and tear-down into
 * JUnit for its subclasses.
 */
package engine

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Looper
import androidx.preference.PreferenceManager
import app.startup.WallpaperScheduler
import app.wallpaper.PictureEntitySaveLambda
import app.wallpaper.WallpaperStore
import com.code.app.service.WallpaperService
import com.code.domain.app.model.Picture
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import java.io.File

/** Test set-up shared by the engine tests: the app's own storage of pictures, and waiting for background work. */
object EngineSupport {

    /**
     * The package name, used to build action strings such as the alarm action.
     */
    const val PKG = "com.angolix.android.wallpaper.slideshow"

    /** Robolectric leaves the process name unset; on a device it is the package, and WorkManager runs work only there. */
    fun setUp(app: Context) {
        org.robolectric.shadows.ShadowLog.stream = System.out
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        // statics of the app survive from one test to the next in the same sandbox
        WallpaperScheduler.clearRunningFlag()
        WallpaperService.instance = null
        // Clears every default preference, so each test starts from the app's default settings.
        prefs(app).edit().clear().commit()
        // late background tasks of the last test may have made these again with its app
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        com.bumptech.glide.Glide.tearDown()
    }

    /** Lets the app's late background tasks (refresh job, startup check) end. */
    fun awaitAppTasks() {
        kotlinx.coroutines.runBlocking {
            kotlinx.coroutines.withTimeoutOrNull(5000) {
                // Joins each child job of the app scope; withTimeoutOrNull gives up after 5 s
                // without failing, and the !! requires the scope's context to hold a Job.
                tasks.TaskRunner.appScope.coroutineContext[kotlinx.coroutines.Job]!!.children.toList().forEach { it.join() }
            }
        }
        // A fixed 700 ms sleep follows the joins whether or not they timed out.
        Thread.sleep(700)
    }

    fun tearDown() {
        // the statics below are dropped only once the app's late tasks have ended
        awaitAppTasks()
        // WorkManager and Glide keep their instance (with the ended test's app and files) in statics
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        com.bumptech.glide.Glide.tearDown()
    }

    fun prefs(app: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    /** Writes one solid-colour PNG per colour and stores them as the setup tab stores chosen pictures. */
    fun storePictures(app: Context, colors: IntArray) {
        // The pictures go in a Pictures folder under the app's external files directory, created
        // if absent.
        val dir = File(app.getExternalFilesDir(null), "Pictures").apply { mkdirs() }
        val pictures = colors.mapIndexed { i, color ->
            val file = File(dir, "p$i.png")
            // Each picture is a 40×60 bitmap filled with one colour, so its centre pixel
            // identifies it later in awaitWallpaper.
            val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            // PNG is lossless, so the file holds exactly the colour written; the quality value of
            // 100 is ignored for PNG.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Picture().apply { path = file.path; title = "p$i"; uri = android.net.Uri.fromFile(file).toString() }
        }
        // Saves the list as one batch, with file paths, titles p0, p1, and so on, and file URIs.
        PictureEntitySaveLambda(WallpaperStore(app, prefs(app)), pictures).invoke()
    }

    fun broadcast(app: Context, action: String) {
        // setPackage limits the broadcast to the app's own receivers, and idle then runs what was
        // queued on the main looper.
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until [done] holds or 20 s pass. */
    fun waitFor(what: String, done: () -> Boolean) {
        // 20 s of wall-clock time, with 50 ms sleeps between checks to give background threads
        // time to run.
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        // Thrown with the description, so a timeout names what never happened.
        throw AssertionError("timed out waiting for $what")
    }

    /** Waits until WallpaperManager holds a wallpaper other than [before] for [flag]; gives its centre colour. */
    fun awaitWallpaper(app: Context, flag: Int, before: Bitmap?): Int {
        val shadow = shadowOf(WallpaperManager.getInstance(app))
        // An identity check, not equality: the same Bitmap object as before means no change yet,
        // while a new object counts even if its pixels match.
        waitFor("a new wallpaper") { shadow.getBitmap(flag).let { it != null && it !== before } }
        val now = shadow.getBitmap(flag)!!
        // Reads the centre pixel, which on a one-colour picture gives that colour whatever size
        // the stored bitmap has.
        return now.getPixel(now.width / 2, now.height / 2)
    }

    /** One change as the app's alarm asks for it, past the 10 s guard; gives the new home wallpaper's centre colour. */
    fun alarmChange(app: Context, alarm: String): Int {
        val before = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        // A last-run time of 0 lies far more than 10 s in the past, so the guard lets this change
        // through.
        prefs(app).edit().putLong("wallpaper_last_run_at", 0L).commit()
        broadcast(app, alarm)
        // Also waits for the change work to finish, so the next change does not overlap this one.
        return awaitWallpaper(app, WallpaperManager.FLAG_SYSTEM, before).also { awaitChangeWork(app) }
    }

    /** Waits until the worker's one-time change work has finished. */
    fun awaitChangeWork(app: Context) {
        val wm = androidx.work.WorkManager.getInstance(app)
        waitFor("the change work") {
            // Done only when the unique change work exists and every entry has finished; an empty
            // list keeps the wait going.
            wm.getWorkInfosForUniqueWork(periodic.PeriodicScheduler.CHANGE_WORK).get().let { infos ->
                infos.isNotEmpty() && infos.all { it.state.isFinished }
            }
        }
    }
}

/** What every engine test class shares: the app, and the set-up and tear-down of EngineSupport. */
abstract class EngineTestBase {
    /**
     * Read when JUnit creates the test instance, by which time Robolectric has created the app.
     */
    protected val app: android.app.Application = org.robolectric.RuntimeEnvironment.getApplication()
    /**
     * Three distinct colours give three pictures that can be told apart by their centre pixel.
     */
    protected val colors = intArrayOf(android.graphics.Color.RED, android.graphics.Color.GREEN, android.graphics.Color.BLUE)
    /**
     * The app's alarm action, built from the package name and passed to alarmChange.
     */
    protected val alarm = "${EngineSupport.PKG}.ACTION_ALARM_NEXT"

    @org.junit.Before fun setUp() = EngineSupport.setUp(app)
    @org.junit.After fun tearDown() = EngineSupport.tearDown()

    protected fun body(notification: android.app.Notification): String {
        // Applies the notification's RemoteViews into a throwaway FrameLayout and returns the text
        // of its tvBody view.
        val view = notification.contentView.apply(app, android.widget.FrameLayout(app))
        return view.findViewById<android.widget.TextView>(com.angolix.android.wallpaper.slideshow.R.id.tvBody).text.toString()
    }
}
