/*
 * Runs ExpandedControlsActivity through its full setup lifecycle and checks that the options menu
 * it builds contains the Cast route button.
 */
package com.code.app.mediaplayer

import com.angolix.android.wallpaper.slideshow.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpandedControlsActivityTest {

    @Test
    fun expandedControlsOpenWithTheCastMenu() {
        val activity = Robolectric.buildActivity(ExpandedControlsActivity::class.java).setup().get()
        // The shadow's options menu is the one the activity created while setup ran.
        val menu = shadowOf(activity).optionsMenu
        assertNotNull(menu.findItem(R.id.cast_media_route_menu_item))
    }
}
