/*
 * Writes four coloured pictures to the shared Pictures folder, saves them through
 * PictureEntitySaveLambda as the picker would, opens MainActivity on its second page and drives
 * the WallpaperListFragment there. The tests cover the grid's order, filters and thumbnails,
 * toggling a picture's active state and what is persisted, the viewer's info and set-as-wallpaper
 * actions, sharing through the file provider, and the empty-state messages when photo access is
 * revoked. The helpers all work by idling the main looper: idleUntil polls for results that arrive
 * later, layoutGrid gives the list a size so rows exist, and row, menu and openViewer act on the
 * laid-out grid.
 */
package listtab

import android.app.Dialog
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import app.wallpaper.PictureEntitySaveLambda
import app.wallpaper.WallpaperStore
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import com.code.app.view.main.wallpaperlist.WallpaperListFragment
import com.code.domain.app.model.Picture
import com.code.domain.app.model.Wallpaper
import norvolio.MainListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The wallpapers tab of the running app (grid, include/exclude, viewer, file provider), with pictures the test stores as the picture picker does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperListTabTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Created on first use over the default shared preferences, the same ones the permission tests
     * write to directly.
     */
    private val store by lazy { WallpaperStore(ctx, PreferenceManager.getDefaultSharedPreferences(ctx)) }
    private lateinit var activity: MainActivity
    private lateinit var fragment: WallpaperListFragment

    /**
     * Up to 500 rounds of idling the main looper and sleeping 20 ms, about 10 s in all; the sleep
     * gives background threads time to post their results. Returns false on timeout, so callers
     * wrap it in assertTrue.
     */
    private fun idleUntil(cond: () -> Boolean): Boolean {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Collects every TextView's text depth first, hidden ones included, into the one list passed
     * down the recursion.
     */
    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** The shared storage's Pictures folder (the file provider's external-path). */
    private val dir get() = File(Environment.getExternalStorageDirectory(), "Pictures")

    /** Four chosen pictures (name, modified date), stored as the setup tab's "add pictures" stores them. */
    private fun storePictures() {
        // mkdirs so the writes below do not fail when the folder is absent.
        dir.mkdirs()
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        // The dates make date order differ from name order: newest first gives forest (4000),
        // beach (3000), alps (2000), city (1000), while Z-A gives forest, city, beach, alps.
        // Colours follow the list index, so beach is red, city green, forest blue and alps yellow.
        val pictures = listOf("beach" to 3000L, "city" to 1000L, "forest" to 4000L, "alps" to 2000L).mapIndexed { i, (name, date) ->
            val f = File(dir, "$name.png")
            f.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colors[i]) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // A size of 1536 bytes is what the info dialog later shows as 1.50 kB (1536 / 1024),
            // and 40x60 matches the bitmap actually written.
            Picture().apply { title = "$name.png"; path = f.absolutePath; uri = Uri.fromFile(f).toString(); modifiedAt = date; size = 1536; width = 40; height = 60 }
        }
        PictureEntitySaveLambda(store, pictures).invoke()
    }

    private fun openTab() {
        // the user has answered the notification prompt before: the main screen asks nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Page 1 is the wallpapers tab; the pager is moved directly, not through the bottom
        // navigation.
        activity.binding!!.mainViewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // first() throws if the pager has not attached the fragment, which the idle just above is
        // there to prevent.
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<WallpaperListFragment>().first()
        // The adapter fills after the tab opens, so the test waits until all four pictures are
        // listed.
        assertTrue(idleUntil { fragment.wallpaperAdapter.itemCount == 4 })
        // The list is laid out at 1080x1920 px so view holders are bound; row() needs them, as
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        layoutGrid()
    }

    private fun layoutGrid() {
        val list = fragment.binding.incRefreshList.listView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun titles() = (0 until fragment.wallpaperAdapter.itemCount).map { (fragment.wallpaperAdapter.getItem(it) as Wallpaper).title }

    /**
     * The !! fails the test when the position has no bound row in the laid-out grid.
     */
    private fun row(position: Int) = fragment.binding.incRefreshList.listView.findViewHolderForAdapterPosition(position)!!.itemView

    private fun menu(id: Int) {
        // performIdentifierAction runs the item as a tap would, with flags 0.
        fragment.binding.incToolbar.toolbar.menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the viewer by tapping the grid item at position. */
    private fun openViewer(position: Int): View {
        row(position).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog returns the most recently shown dialog, so the viewer must be the last
        // one opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog.window!!.decorView
    }

    /**
     * Depth-first search that returns the first ViewPager2 in the tree, or null when there is
     * none.
     */
    private fun pager(v: View): ViewPager2? =
        v as? ViewPager2 ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }

    @Test
    fun j9_gridSortsZaAndFiltersInactive() {
        storePictures()
        // City and alps are mapped to false and waited on with blockingFirst, so both count as
        // inactive before the tab loads.
        store.getPicturesByState(mapOf(File(dir, "city.png").path to false,
            File(dir, "alps.png").path to false)).blockingFirst()
        openTab()

        // newest first by default; each row shows its picture's size
        assertEquals(listOf("forest.png", "beach.png", "alps.png", "city.png"), titles())
        // The row shows the size as "40x60" without spaces, unlike the info dialog's "40 x 60".
        assertEquals("40x60", row(0).findViewById<TextView>(R.id.tvSize).text.toString())
        // the row's image cross-fades from the placeholder into the loaded picture (forest is blue)
        val thumb = row(0).findViewById<ImageView>(R.id.ivThumb)
        // Layer 0 of the TransitionDrawable is the placeholder and layer 1 the loaded picture, so
        // the wait ends once the fade has been set up.
        assertTrue(idleUntil { thumb.drawable is TransitionDrawable })
        val loaded = ((thumb.drawable as TransitionDrawable).getDrawable(1) as BitmapDrawable).bitmap
        // The centre pixel of forest.png, which was written blue.
        assertEquals(Color.BLUE, loaded.getPixel(loaded.width / 2, loaded.height / 2))

        menu(R.id.action_sort_z_a)
        // Z-A orders titles descending: forest, city, beach, alps.
        assertEquals(listOf("forest.png", "city.png", "beach.png", "alps.png"), titles())
        menu(R.id.action_filter_inactive)
        // The inactive filter keeps city and alps in Z-A order, so the sort survives filtering.
        assertEquals(listOf("city.png", "alps.png"), titles())
        val toolbarMenu = fragment.binding.incToolbar.toolbar.menu
        assertTrue(toolbarMenu.findItem(R.id.action_sort_z_a).isChecked)
        assertTrue(toolbarMenu.findItem(R.id.action_filter_inactive).isChecked)
        menu(R.id.action_filter_active)
        // The active filter gives forest and beach, still in Z-A order.
        assertEquals(listOf("forest.png", "beach.png"), titles())
    }

    @Test
    fun j10_excludingAWallpaperSavesItsState() {
        storePictures()
        openTab()
        // Fetched through the fragment's own factory with the activity as owner, so this is the
        // listener the toggle reports to.
        val listener = ViewModelProvider(activity, fragment.viewModelFactory)[MainListener::class.java]
        assertEquals("forest.png", titles()[0])

        // Row 0 is forest, the newest picture, so the tap excludes forest.
        row(0).findViewById<View>(R.id.ibActive).performClick()

        val states = File(ctx.filesDir, "wallpaper_states.json")
        assertTrue(idleUntil { listener.state.value != null })
        assertEquals("wallpaper_state_change", listener.state.value)
        // All four pictures are read back from the saved states, with only forest inactive.
        val saved = store.loadStates().associate { it.title to it.active }
        assertEquals(mapOf("forest.png" to false, "beach.png" to true, "city.png" to true, "alps.png" to true), saved)
        assertTrue(states.exists())
        // the engine's list holds only the active ones
        @Suppress("UNCHECKED_CAST")
        val engineList = (store.getWallpapers(false, false).blockingFirst() as List<Wallpaper>).filter { it.active }.map { it.title }
        assertFalse(engineList.contains("forest.png"))
        assertEquals(3, engineList.size)
    }

    @Test
    fun j11_viewerInfoAndSetNow() {
        storePictures()
        openTab()
        // Position 1 in date order is beach.
        val viewer = openViewer(1)
        assertTrue(texts(viewer).contains("beach.png"))

        viewer.findViewById<View>(R.id.ibInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val info = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // "40 x 60" comes from width and height, and "1.50 kB" from the stored size of 1536 bytes.
        assertTrue(info.toString(), info.contains("40 x 60"))
        assertTrue(info.toString(), info.contains("1.50 kB"))
        // The full path must be shown, so the entry starts with "/" and ends with the file name.
        assertTrue(info.toString(), info.any { it.endsWith("beach.png") && it.startsWith("/") })

        // swipe to the next picture (alps): Set acts on the one shown
        pager(viewer)!!.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(viewer).contains("alps.png"))
        viewer.findViewById<View>(R.id.ibSetWallpaper).performClick()
        val shadowWm = shadowOf(WallpaperManager.getInstance(ctx))
        // The result toast is awaited before the wallpaper is read.
        assertTrue(idleUntil { ShadowToast.getLatestToast() != null })
        assertEquals(ctx.getString(R.string.message_wallpaper_set_success), ShadowToast.getTextOfLatestToast())
        val set = shadowWm.getBitmap(WallpaperManager.FLAG_SYSTEM)
        assertNotNull(set)
        // Yellow at the centre shows the picture on screen, alps, was set rather than beach, where
        // the viewer opened.
        assertEquals(Color.YELLOW, set!!.getPixel(set.width / 2, set.height / 2))

        viewer.findViewById<View>(R.id.ibClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun j29_editSharesTheFileThroughTheFileProvider() {
        storePictures()
        openTab()
        // Position 0 in date order is forest.
        val viewer = openViewer(0)

        viewer.findViewById<View>(R.id.ibEdit).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertEquals(ctx.getString(R.string.file_provider_authority), intent.data!!.authority)
        // The read grant lets the receiving app open the content URI it is handed.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(intent.data!!.path!!.endsWith("forest.png"))
    }

    /** The empty state's message follows the filter; with the slideshow on and photo access gone it offers the fix. */
    @Test
    fun j9_emptyStateMessageFollowsFilterAndPermission() {
        storePictures()
        openTab()
        val empty = fragment.binding.incRefreshList.incEmptyList
        // No picture is inactive, so the inactive filter empties the list.
        menu(R.id.action_filter_inactive)
        assertEquals(0, fragment.wallpaperAdapter.itemCount)
        assertEquals(View.VISIBLE, empty.emptyMessageView.visibility)
        assertEquals(ctx.getString(R.string.message_empty_none_active_wallpaper), empty.tvEmptyMessage.text.toString())

        // The key comes from the string resource here, while the engine tests write the literal
        // key.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(ctx.getString(R.string.pref_key_wallpaper_enabled), true).commit()
        shadowOf(ctx).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // Switching to active and back re-runs the filter after the preference and permission
        // changed; the active list still holds all four pictures without photo access.
        menu(R.id.action_filter_active)
        assertEquals(4, fragment.wallpaperAdapter.itemCount)
        menu(R.id.action_filter_inactive)
        assertEquals(ctx.getString(R.string.empty_list_message_permission_revoked), empty.tvEmptyMessage.text.toString())
        // The permission message must be tappable, unlike the plain empty message.
        assertTrue(empty.tvEmptyMessage.hasOnClickListeners())
    }

    /** With the slideshow on and photo access revoked, a tap on the message asks for access; granting it loads the list. */
    @Test
    fun j9_permissionMessageAsksForAccessAndGrantingListsThePictures() {
        // The preference and permissions are set before the activity is built, so the first load
        // already sees photo access revoked, and the granted notification permission keeps the
        // main screen from prompting.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(ctx.getString(R.string.pref_key_wallpaper_enabled), true).commit()
        shadowOf(ctx).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(ctx).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding!!.mainViewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<WallpaperListFragment>().first()
        val message = fragment.binding.incRefreshList.incEmptyList.tvEmptyMessage
        assertTrue(idleUntil { message.text.toString() == ctx.getString(R.string.empty_list_message_permission_revoked) })

        // pictures chosen meanwhile show once access is back
        storePictures()
        message.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        shadowOf(ctx).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // The result is delivered by hand after the shadow grants the permission, so any check
        // made inside the callback finds it granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(idleUntil { fragment.wallpaperAdapter.itemCount == 4 })
    }
}
