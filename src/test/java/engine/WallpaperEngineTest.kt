package engine

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.preference.PreferenceManager
import app.wallpaper.PictureEntitySaveLambda
import app.wallpaper.WallpaperStore
import com.code.domain.app.model.Picture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperEngineTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    private val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)

    private fun storePictures() {
        val dir = File(app.getExternalFilesDir(null), "Pictures").apply { mkdirs() }
        val pictures = colors.mapIndexed { i, color ->
            val file = File(dir, "p$i.png")
            val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Picture().apply { path = file.path; title = "p$i"; uri = android.net.Uri.fromFile(file).toString() }
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        PictureEntitySaveLambda(WallpaperStore(app, prefs), pictures).invoke()
    }

    /** Waits (idling the main looper) until WallpaperManager holds a new wallpaper; returns its centre colour. */
    private fun awaitWallpaper(flag: Int, before: Bitmap?): Int {
        val shadow = shadowOf(WallpaperManager.getInstance(app))
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = shadow.getBitmap(flag)
            if (now != null && now !== before) return now.getPixel(now.width / 2, now.height / 2)
            Thread.sleep(50)
        }
        throw AssertionError("no wallpaper was set")
    }

    @Test
    fun alarmBroadcastSetsTheNextPictureInOrderAndWraps() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        println("PROC " + app.applicationInfo.processName)
        app.applicationInfo.processName = app.packageName
        storePictures()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("pref_key_wallpaper_enabled", true).putBoolean("pref_key_wallpaper_shuffle", false)
            .putString("pref_key_wallpaper_type", "home").commit()
        val shadow = shadowOf(WallpaperManager.getInstance(app))
        val seen = ArrayList<Int>()
        repeat(4) {
            val before = shadow.getBitmap(WallpaperManager.FLAG_SYSTEM)
            prefs.edit().putLong("wallpaper_last_run_at", 0L).commit()
            app.sendBroadcast(Intent("com.angolix.android.wallpaper.slideshow.ACTION_ALARM_NEXT").setPackage(app.packageName))
            seen.add(awaitWallpaper(WallpaperManager.FLAG_SYSTEM, before))
            println("marker: " + prefs.getString("wallpaper_next_file", null))
        }
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE, Color.RED), seen)
    }
}
