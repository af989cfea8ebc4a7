/*
 * Drives the running MainActivity to the More tab, finds the Remove ads row by its text, and
 * checks the subscription sheet and what a purchase tap leads to. The RecyclerView is measured and
 * laid out by hand so its rows exist as children before the search.
 */
package billing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.MainActivity
import com.code.app.view.more.MoreTabFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Billing from the running More tab: Remove ads opens the subscription sheet; buying on the unpaid stand-in leaves ads on. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsFromMoreTabTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects root and all its descendants depth-first, root first; the default list is new on
     * each top-level call.
     */
    private fun views(root: View, out: MutableList<View> = ArrayList()): List<View> {
        out.add(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        return out
    }

    @Test
    fun removeAdsOpensTheSheetAndAnUnpaidPurchaseLeavesAdsOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The third navigation item opens the tab that the next line casts to MoreTabFragment.
        activity.binding!!.navigation.getChildAt(2).performClick()
        idle()
        val tab = activity.pagerAdapter!!.currentFragment as MoreTabFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.listView)
        // A height of 20000 pixels is large enough that rows far down the list are laid out too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> views(r).any { it is TextView && it.text.toString() == "Remove ads" } }
        row.performClick()
        idle()

        val sheet = ShadowDialog.getLatestDialog()
        assertNotNull(sheet)
        val month = sheet.findViewById<TextView>(R.id.btnSubscribeMon)
        assertTrue(month.text.contains("$2.99"))
        assertTrue(sheet.findViewById<TextView>(R.id.btnSubscribeWeek).text.contains("$1.99"))

        month.performClick()
        idle()
        // The tap yields some toast, and ads remain enabled because nothing was bought.
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertTrue(activity.mainComponent.adSettings.get().isAdEnabled())
    }
}
