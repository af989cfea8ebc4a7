/*
 * Runs with the answer to a permission request. A grant reloads the wallpaper list through its
 * view model, and the isAdded check skips the reload once the fragment has left its activity.
 */
package actions

import com.code.app.view.main.wallpaperlist.WallpaperListFragment

/**
 * Answer of the photo permission request made from the wallpaper list (kind 1): once access is
 * granted the list loads again; a refusal leaves it as it is.
 */
class FragmentAction(private val fragment: WallpaperListFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted && fragment.isAdded) {
            fragment.viewModel.reload()
        }
    }
}
