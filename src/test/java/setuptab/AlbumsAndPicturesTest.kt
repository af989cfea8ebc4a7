/*
 * Robolectric tests of choosing albums and pictures on the setup tab and of rescanning them.
 * FakeMediaProvider supplies media rows for pictures in Camera and Trips. Tests grant image
 * permission, open the setup tab, tap the list's first "add" entry through its click listener,
 * mark items in the picker sheet and press Done. Results are checked in wallpapers.json and in the
 * adapters, polled with waitFor because storing and reloading finish asynchronously. Browse paths
 * replay a result intent into the activity, and CompletingScanner is installed as a shadow where a
 * media scan must finish.
 */
package setuptab

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import android.widget.ImageView
import android.os.Environment
import android.provider.DocumentsContract
import java.io.File
import android.content.ClipData
import android.content.Intent
import org.robolectric.annotation.Config
import com.angolix.android.wallpaper.slideshow.R
import com.code.domain.app.model.Album
import com.code.domain.app.model.Picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Albums and pictures of the device are chosen, stored in wallpapers.json and rescanned. */
@RunWith(RobolectricTestRunner::class)
class AlbumsAndPicturesTest {
    /**
     * Runs before each test: a1 and a2 in Camera and b1 in Trips make two albums.
     */
    @Before
    fun pictures() {
        FakeMediaProvider.install()
        FakeMediaProvider.addPicture("Camera", "a1")
        FakeMediaProvider.addPicture("Camera", "a2")
        FakeMediaProvider.addPicture("Trips", "b1")
    }

    @Test
    fun chosenAlbumIsShownWhileItsFolderIsThere() {
        smallPictures()
        grantImages()
        val (activity, fragment) = openSetupTab()
        // the "add" entry is the album row's first item
        fragment.albumListAdapter.itemClickListener.bindItem(fragment.albumListAdapter, 0)
        assertTrue(waitFor { picker(activity) != null })
        val sheet = picker(activity)!!
        val items = pickerItems(sheet)
        // Each folder holding pictures is offered once.
        assertEquals(setOf("Camera", "Trips"), items.map { it.title }.toSet())
        // Selection is set on the sheet's item model, which Done reads.
        items.first { it.title == "Trips" }.selected = true
        sheet.binding.btnDone.performClick()
        assertTrue(waitFor { wallpapersJson().contains("Trips") })
        // The album not chosen is not stored.
        assertFalse(wallpapersJson().contains("Camera"))
        assertTrue(waitFor {
            (0 until fragment.albumListAdapter.itemCount).any { (fragment.albumListAdapter.getItem(it) as Album?)?.title == "Trips" }
        })
        // its pictures are deleted: the album stays, and its row has no cover to load, so its image is left empty
        val trips = File(activity.getExternalFilesDir(null), "Trips")
        // Files go from disk and their rows from the provider, matched by the path column starting
        // with the folder path.
        trips.listFiles()!!.forEach { it.delete() }
        FakeMediaProvider.rows.removeAll { (it[1] as String).startsWith(trips.path) }
        // A new setup tab reloads the chosen albums from storage.
        val emptied = openSetupTab().second
        val rows = emptied.binding.rvAlbums
        // Rows exist only after layout, so each poll lays the list out before asking for position
        // 1, the album after the add entry.
        assertTrue(waitFor { rows.measure(exactly(1080), exactly(400)); rows.layout(0, 0, 1080, 400); rows.findViewHolderForAdapterPosition(1) != null })
        assertNull(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.ivCover).drawable)
        // the folder is deleted; the app opened again lists the chosen albums without it
        trips.deleteRecursively()
        val reopened = openSetupTab().second
        // Waiting for a non-empty list makes the absence check run after loading, not before it.
        assertTrue(waitFor { reopened.albumListAdapter.itemCount > 0 })
        assertFalse((0 until reopened.albumListAdapter.itemCount).any { (reopened.albumListAdapter.getItem(it) as Album?)?.title == "Trips" })
    }

    @Test
    fun pickersOneAfterTheOtherEachStoreTheirChoice() {
        smallPictures()
        grantImages()
        val (activity, fragment) = openSetupTab()
        fragment.albumListAdapter.itemClickListener.bindItem(fragment.albumListAdapter, 0)
        assertTrue(waitFor { picker(activity) != null })
        picker(activity)!!.let { sheet -> pickerItems(sheet).first { it.title == "Trips" }.selected = true; sheet.binding.btnDone.performClick() }
        // Also waits for the first sheet to close, so the next picker found is the new one.
        assertTrue(waitFor { picker(activity) == null && wallpapersJson().contains("Trips") })
        fragment.pictureListAdapter.itemClickListener.bindItem(fragment.pictureListAdapter, 0)
        assertTrue(waitFor { picker(activity) != null })
        // The picture is chosen by its path ending in a1.png.
        picker(activity)!!.let { sheet -> pickerItems(sheet).first { (it.item as Picture).path.endsWith("a1.png") }.selected = true; sheet.binding.btnDone.performClick() }
        assertTrue(waitFor { wallpapersJson().contains("a1.png") })
        // The earlier album choice survives storing the picture.
        assertTrue(wallpapersJson().contains("Trips"))
    }

    @Test
    fun browsedFolderBecomesAnAlbum() {
        grantImages()
        // A real 8 by 8 PNG in Pictures/Walls on external storage, which the provider does not
        // list.
        val folder = File(Environment.getExternalStorageDirectory(), "Pictures/Walls").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        File(folder, "w1.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val (activity, fragment) = openSetupTab()
        fragment.albumListAdapter.itemClickListener.bindItem(fragment.albumListAdapter, 0)
        assertTrue(waitFor { picker(activity) != null })
        picker(activity)!!.binding.btnBrowse.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.action)
        // The tree URI names the folder Pictures/Walls on the primary external volume; the app
        // must turn it into the folder's absolute path.
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Pictures/Walls")
        // receiveResult delivers the result as if the system picker had returned it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(tree))
        assertTrue(waitFor { wallpapersJson().contains(folder.absolutePath) })
        assertTrue(waitFor {
            (0 until fragment.albumListAdapter.itemCount).any { (fragment.albumListAdapter.getItem(it) as Album?)?.path == folder.absolutePath }
        })
    }

    @Test
    @Config(shadows = [CompletingScanner::class])
    fun systemPickedPicturesAreStored() {
        grantImages()
        val (activity, fragment) = openSetupTab()
        // Added after the tab opened, so they arrive only through the system pick result.
        val first = FakeMediaProvider.addPicture("Download", "p1")
        val second = FakeMediaProvider.addPicture("Download", "p2")
        // the "add" entry of the picture grid opens the in-app picker, whose Browse opens the system one
        fragment.pictureListAdapter.itemClickListener.bindItem(fragment.pictureListAdapter, 0)
        assertTrue(waitFor { picker(activity) != null })
        picker(activity)!!.binding.btnBrowse.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // A multi-selection result carries one ClipData item per picture.
        val data = Intent().apply {
            clipData = ClipData.newRawUri("", first).also { it.addItem(ClipData.Item(second)) }
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        assertTrue(waitFor { wallpapersJson().contains("p1.png") && wallpapersJson().contains("p2.png") })
        // isItem separates real pictures from the add entry; exactly two must be pictures.
        assertTrue(waitFor { (0 until fragment.pictureListAdapter.itemCount).count { (fragment.pictureListAdapter.getItem(it) as Picture?)?.isItem == true } == 2 })

        // a tapped picture opens the viewer on the pictures alone, without the "add" entry
        val tapped = (0 until fragment.pictureListAdapter.itemCount).last { (fragment.pictureListAdapter.getItem(it) as Picture?)?.isItem == true }
        // The tap uses an adapter index that counts the add entry.
        fragment.pictureListAdapter.itemClickListener.bindItem(fragment.pictureListAdapter, tapped)
        idle()
        // Recursive search for the first ViewPager2 in a view tree.
        fun pager(v: View): ViewPager2? = v as? ViewPager2 ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
        val viewer = pager(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Two pages without the add entry, opened on the second, the tapped picture.
        assertEquals(2, viewer.adapter!!.itemCount)
        assertEquals(1, viewer.currentItem)
    }

    @Test
    @Config(shadows = [CompletingScanner::class])
    fun rescanFindsAPictureTheMediaStoreDoesNotKnow() {
        smallPictures()
        grantImages()
        val (activity, fragment) = openSetupTab()
        // The three setup pictures fill the gallery before the rescan.
        assertTrue(waitFor { fragment.pictureListViewModel.galleryData.value?.size == 3 })
        // copied onto the storage (this host's storage root is the external cache folder), with no MediaStore row
        val file = FakeMediaProvider.writePicture(File(activity.externalCacheDir, "Copied"), "a3")
        fragment.binding.incToolbar.toolbar.menu.performIdentifierAction(R.id.action_reload_photos, 0)
        // The rescan must find the copied file by its absolute path although the provider has no
        // row for it.
        assertTrue(waitFor { fragment.pictureListViewModel.galleryData.value?.any { it.path == file.absolutePath } == true })
    }

    @Test
    fun picturesUnderTheDefaultMinimumSizeAreNotOffered() {
        // The third argument sets the picture's size; only the 600 one must be offered.
        FakeMediaProvider.addPicture("Camera", "big", 600)
        FakeMediaProvider.addPicture("Camera", "small", 120)
        grantImages()
        val (activity, fragment) = openSetupTab()
        fragment.pictureListAdapter.itemClickListener.bindItem(fragment.pictureListAdapter, 0)
        assertTrue(waitFor { picker(activity) != null })
        val offered = pickerItems(picker(activity)!!).map { (it.item as Picture).path.substringAfterLast('/') }
        assertEquals(listOf("big.png"), offered)
    }

    @Test
    fun withoutPermissionTheRescanAsksFirst() {
        // No grantImages here, so the image permission is missing.
        val (activity, fragment) = openSetupTab()
        fragment.binding.incToolbar.toolbar.menu.performIdentifierAction(R.id.action_reload_photos, 0)
        idle()
        // lastRequestedPermission is the most recent request and must include READ_MEDIA_IMAGES.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request != null && request.requestedPermissions.contains("android.permission.READ_MEDIA_IMAGES"))
    }
}

/**
 * Exact MeasureSpec of the given pixel size, used to lay out the album row.
 */
private fun exactly(px: Int) = MeasureSpec.makeMeasureSpec(px, MeasureSpec.EXACTLY)
