/*
 * Builds each page's fragment from MainActivity.TABS on demand and records the fragment the pager
 * makes primary, so callers can reach the visible page through currentFragment.
 */
package main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.code.app.view.main.MainActivity

/** The main screen's pages: one fragment per tab of MainActivity.TABS; remembers the page shown. */
class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var currentFragment: Fragment? = null
        private set

    override fun getCount(): Int = MainActivity.TABS.size

    /**
     * Makes a new fragment on each call; FragmentPagerAdapter asks only when the fragment manager
     * holds none for that position.
     */
    override fun getItem(position: Int): Fragment = MainActivity.TABS[position].newInstance()

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        currentFragment = item as Fragment
    }
}
