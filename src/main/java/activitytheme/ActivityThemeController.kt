package activitytheme

import android.app.Activity
import android.util.TypedValue
import android.view.ViewGroup

/**
 * This [SplashThemeHelper] applies the post-splash theme and listens for
 * hierarchy changes of the window's decor view.
 */
class ActivityThemeController(
    activity: Activity,
) : SplashThemeHelper(activity) {
    /**
     * One listener per controller, so the same instance is installed each time.
     */
    val hierarchyListener: HierarchyChangeListener = HierarchyChangeListener(this, activity)

    override fun applySplashTheme() {
        applyPostSplashTheme(mActivity.theme, TypedValue())
        (mActivity.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
    }
}
