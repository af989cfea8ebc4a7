/*
 * Must be set as the hierarchy listener of the view group the splash view is added to. It acts
 * only from API 31 (S) on, where SplashScreenView exists, and it ignores removals.
 */
package activitytheme

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView

/**
 * Watches the decor view while the system splash screen is up: when its view is added, the
 * splash is removed at once so the app's own theme shows, and the watch ends.
 */
class HierarchyChangeListener(
    val controller: SplashThemeHelper,
    val activity: Activity,
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && child is SplashScreenView) {
            // Clearing the listener right after the remove means only the first splash view is
            // handled, and later children go unchecked.
            child.remove()
            (parent as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
    }
}
