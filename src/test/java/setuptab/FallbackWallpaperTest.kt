/*
 * Runs one user flow against the fake MediaStore and Robolectric's WallpaperManager shadow, using
 * the helpers in SetupTabSupport. The provider, the picture, the size limit and the permission are
 * all set before the tab opens.
 */
package setuptab

import android.app.WallpaperManager
import com.angolix.android.wallpaper.slideshow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceUtils

/** The home fallback picked with ibHome is stored and set on the home screen when the slideshow stops. */
@RunWith(RobolectricTestRunner::class)
class FallbackWallpaperTest {
    @Test
    fun pickedHomeFallbackIsAppliedWhenStopped() {
        FakeMediaProvider.install()
        val uri = FakeMediaProvider.addPicture("Camera", "home")
        smallPictures()
        grantImages()
        val (activity, fragment) = openSetupTab()
        val prefs = PreferenceUtils.getPreferences(activity)
        // The first tap starts the slideshow. The later tap on btnStart stops it, and that stop is
        // when the stored fallback is expected to reach the home screen.
        fragment.binding.btnStart.performClick()
        idle()

        fragment.binding.ibHome.performClick()
        // The sheet appears through a fragment transaction and background loading, so the test
        // polls instead of checking once.
        assertTrue(waitFor { picker(activity) != null })
        val sheet = picker(activity)!!
        assertEquals(1, pickerItems(sheet).size)
        // Selects row 0, the single item asserted above, through the adapter's item click
        // listener.
        sheet.adapter.itemClickListener.bindItem(sheet.adapter, 0)
        idle()
        assertEquals(uri.toString(), prefs.getString(activity.getString(R.string.pref_key_wallpaper_home_default), null))

        val manager = WallpaperManager.getInstance(activity)
        fragment.binding.btnStart.performClick()
        // Applying the bitmap is asynchronous, so the test polls until the FLAG_SYSTEM slot of the
        // shadow holds one.
        assertTrue(waitFor { shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null })
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
