/*
 * Launches MainActivity through its full lifecycle and checks the bottom navigation, Back handling
 * and the bottom sheet. Tabs are tapped through the navigation's child views. Back pops the
 * current tab's child back stack first and, when that is empty, shows a sheet whose Exit item
 * finishes the activity, while reselecting the current tab clears its whole stack. The last test
 * inflates a SheetView on a themed context at xxhdpi and checks that a 14sp text is scaled to
 * pixels only once.
 */
package mainui

import android.app.Dialog
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.sheetview.SheetView
import com.code.app.view.main.MainActivity
import com.code.app.view.main.wallpaperlist.WallpaperListFragment
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.app.view.more.MoreTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The main screen's three tabs; Back and the exit sheet. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun tapTab(activity: MainActivity, position: Int) {
        // Takes the navigation's child at position as that tab's button, so children must follow
        // tab order.
        activity.binding!!.navigation.getChildAt(position).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findText(root: View, text: String): TextView? {
        // The match ignores case, so "Exit" also finds EXIT; the first match found depth first is
        // returned.
        if (root is TextView && root.text.toString().equals(text, ignoreCase = true)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun threeTabsAndTappingOneShowsItsFragment() {
        val activity = launch()
        val navigation = activity.binding!!.navigation
        assertEquals(3, navigation.itemsCount)
        // The setup tab is the pager's first page.
        assertTrue(activity.pagerAdapter!!.currentFragment is WallpaperSetupFragment)
        assertNotNull(activity.binding!!.bannerAdContainer)

        tapTab(activity, 1)
        assertEquals(1, activity.binding!!.mainViewPager.currentItem)
        assertTrue(activity.pagerAdapter!!.currentFragment is WallpaperListFragment)
        // isResumed shows the selected tab's fragment was resumed, not just attached.
        assertTrue(activity.pagerAdapter!!.currentFragment!!.isResumed)

        tapTab(activity, 2)
        assertEquals(2, navigation.currentItem)
        assertTrue(activity.pagerAdapter!!.currentFragment is MoreTabFragment)
    }

    @Test
    fun backWithNothingToPopShowsExitSheetAndExitFinishes() {
        val activity = launch()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val exit = findText(sheet.window!!.decorView, "Exit")
        assertNotNull(exit)
        // Showing the sheet alone must not finish the activity; only Exit does.
        assertFalse(activity.isFinishing)

        exit!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backPopsTheTabsOwnBackStackFirst() {
        val activity = launch()
        val tab = activity.pagerAdapter!!.currentFragment as WallpaperSetupFragment
        // An empty Fragment on the tab's child manager gives Back an entry to pop.
        tab.childFragmentManager.beginTransaction().add(androidx.fragment.app.Fragment(), "page").addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        // Kept so that after Back the latest dialog can be compared by identity, showing that Back
        // opened no new sheet.
        val before = ShadowDialog.getLatestDialog()

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tab.childFragmentManager.backStackEntryCount)
        assertTrue(ShadowDialog.getLatestDialog() === before)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun reselectingTheCurrentTabPopsItsWholeBackStack() {
        val activity = launch()
        tapTab(activity, 2)
        val tab = activity.pagerAdapter!!.currentFragment as MoreTabFragment
        repeat(2) {
            // Two entries, p0 and p1, so reselecting must clear more than one.
            tab.childFragmentManager.beginTransaction().add(androidx.fragment.app.Fragment(), "p$it").addToBackStack(null).commit()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tab.childFragmentManager.backStackEntryCount)

        // Tapping the current tab again is the reselect.
        tapTab(activity, 2)
        assertEquals(0, tab.childFragmentManager.backStackEntryCount)
        assertTrue(activity.pagerAdapter!!.currentFragment is MoreTabFragment)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun aSheetOnAThemedContextShowsItsTextSizedOnce() {
        val activity = launch()
        val themed = ContextThemeWrapper(activity, R.style.AppTheme)
        // Inflated with no parent, then shown on its own through show(null).
        val sheet = LayoutInflater.from(themed).inflate(R.layout.dialog_bottom_layout, null) as SheetView
        sheet.addTextView("Sized", textSizeSp = 14f)
        sheet.show(null)
        assertTrue(sheet.dialog!!.isShowing)
        // 14sp at xxhdpi is 14 x 3 = 42 px at a font scale of 1; scaling twice would give far more
        // than the 0.5 px tolerance allows.
        assertEquals(14f * activity.resources.displayMetrics.scaledDensity, findText(sheet, "Sized")!!.textSize, 0.5f)
    }
}
