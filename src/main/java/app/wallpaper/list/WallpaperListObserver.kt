/*
 * Neither branch uses the received value: a list only triggers updateEmptyState, and a flag only
 * triggers reload.
 */
package app.wallpaper.list

import com.code.app.view.main.wallpaperlist.WallpaperListFragment
import com.code.domain.app.model.Wallpaper

/**
 * Observer for [WallpaperListFragment]: index 0 receives the loaded wallpaper list,
 * any other index a reload signal.
 */
class WallpaperListObserver(
    private val fragment: WallpaperListFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A null or non-list value throws here, because the cast is to a non-null List.
                val it = value as List<Wallpaper>
                val listState = WallpaperListFragment.DEFAULT_VALUE
                fragment.updateEmptyState()
            }

            else -> {
                val it = value as Boolean
                val id = WallpaperListFragment.DEFAULT_VALUE
                // Reload runs whether the Boolean is true or false.
                fragment.viewModel.reload()
            }
        }
    }
}
