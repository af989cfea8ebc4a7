/*
 * Inflates the gallery viewer's overlay layout on its own and calls ViewerPageChangeListener
 * directly with page index 1, so no real pager is needed. The overlay's title view must then show
 * the second wallpaper's title. The id checks confirm that the four button fields are bound to the
 * layout's views.
 */
package com.code.app.view.main.gallery

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angolix.android.wallpaper.slideshow.R
import com.code.domain.app.model.Wallpaper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

/** The viewer's overlay has its four buttons, and paging shows the new wallpaper's title. */
@RunWith(RobolectricTestRunner::class)
class ViewerOverlayTest {

    @Test
    fun pageChangeShowsThatWallpapersTitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflated with no parent; the cast fails unless the layout's root is a SlideOverlayView.
        val overlay = LayoutInflater.from(activity).inflate(R.layout.layout_gallery_viewer_overlay, null) as SlideOverlayView
        val wallpapers = listOf("beach.jpg", "forest.png", "city.jpg").map { name -> Wallpaper().apply { title = name; path = "/sdcard/Pictures/$name" } }
        // A bare RecyclerView with only a layout manager and no adapter, passed because the
        // listener's constructor takes one.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

        assertEquals(R.id.ibClose, overlay.ibClose.id)
        assertEquals(R.id.ibInfo, overlay.ibInfo.id)
        assertEquals(R.id.ibEdit, overlay.ibEdit.id)
        assertEquals(R.id.ibSetWallpaper, overlay.ibSetWallpaper.id)

        // invoke(1) acts as the change to page index 1, which maps to wallpapers[1], forest.png.
        ViewerPageChangeListener(wallpapers, overlay, AtomicReference<Any?>(), list).invoke(1)
        assertEquals("forest.png", overlay.tvTitle.text.toString())
    }
}
