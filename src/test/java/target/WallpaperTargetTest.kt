/*
 * Feeds a 4 by 8 red bitmap straight into WallpaperTarget's onResourceReady. It then reads back
 * which WallpaperManager flags received a bitmap in Robolectric's shadow. The target reports
 * completion through its callback, passing the error or null, and apply blocks on a latch until
 * then.
 */
package target

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The home/lock choice of a change reaches WallpaperManager's matching flag. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTargetTest {

    private fun apply(screen: String): WallpaperManager {
        val context = RuntimeEnvironment.getApplication()
        val manager = WallpaperManager.getInstance(context)
        val bitmap = Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The callback releases the latch and may run on another thread. await returns after at
        // most 10 seconds whether or not the callback ran.
        val done = CountDownLatch(1)
        var failure: Throwable? = null
        // The callback stores the error it receives, which is null on success, and then counts the
        // latch down. The 4 and 8 passed are the bitmap's width and height.
        WallpaperTarget(4, 8, manager, screen) { error -> failure = error; done.countDown() }
            .onResourceReady(bitmap, null)
        done.await(10, TimeUnit.SECONDS)
        assertNull(failure)
        return manager
    }

    @Test
    fun lockGoesToTheLockScreenOnly() {
        val manager = apply("lock")
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun homeGoesToTheHomeScreenOnly() {
        val manager = apply("home")
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun bothSetsBothScreens() {
        val manager = apply("both")
        // A height of 8 shows that the home bitmap kept the source's 8 px height.
        assertEquals(8, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)!!.height)
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK))
    }
}
