/*
 * Reacts to bottom-navigation tab selection and to window insets for MainActivity. selectTab
 * compares the position with the activity's pendingRequestCode and updates that field on every
 * call. A repeated selection pops the current tab fragment's back stack; a new one switches the
 * pager. onApplyWindowInsets moves the system-bar insets into the container's top and side margins
 * and the navigation bar's bottom padding.
 */
package norvolio

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.code.app.view.base.BaseTabFragment
import com.code.app.view.custom.SwipeableViewPager
import com.code.app.view.main.MainActivity
import app.list.FragmentHost
import navigation.TabSelectionListener

class MainNavigationListener(private val activity: MainActivity) : OnApplyWindowInsetsListener, TabSelectionListener {
    private val navigationTabIds = MainActivity.navigationTabIds

    override fun selectTab(position: Int) {
        // Reselecting the current tab clears its fragment back stack, since a null name with
        // POP_BACK_STACK_INCLUSIVE pops every entry.
        if (activity.pendingRequestCode == position) {
            if (navigationTabIds.indexOf(navigationTabIds[position]) != -1) {
                val fragmentHost = activity.tabPager?.currentFragment as FragmentHost?
                if (fragmentHost != null) {
                    (fragmentHost as BaseTabFragment).tabFragmentManager
                        ?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        } else {
            val selectedId = navigationTabIds[position]
            // pendingFlag makes the offscreen page limit of 4 apply only once, on the first switch
            // to a different tab.
            if (!activity.pendingFlag) {
                activity.pendingFlag = true;
                (activity.bannerBinding!!.pager as SwipeableViewPager).setOffscreenPageLimit(4)
            }
            val selectedPosition = navigationTabIds.indexOf(selectedId)
            if (selectedPosition != -1) {
                (activity.bannerBinding!!.pager as SwipeableViewPager).setCurrentItem(selectedPosition, false)
            }
            (activity.bannerBinding!!.navigation as AHBottomNavigation).b(selectedPosition, "")
        }
        activity.pendingRequestCode = position
    }

    /**
     * Returns the same insets it received, so they pass on to later handlers.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container = activity.bannerBinding!!.container as ConstraintLayout
        val containerParams = container.layoutParams as ViewGroup.MarginLayoutParams
        // Only the top, left and right margins change; the bottom inset goes to the navigation
        // padding, which keeps its other sides.
        containerParams.topMargin = systemWindowInsets.top
        containerParams.leftMargin = systemWindowInsets.left
        containerParams.rightMargin = systemWindowInsets.right
        container.layoutParams = containerParams
        val navigation = activity.bannerBinding!!.navigation as AHBottomNavigation
        navigation.setPadding(
            navigation.paddingLeft,
            navigation.paddingTop,
            navigation.paddingRight,
            systemWindowInsets.bottom
        );
        return insets
    }
}
