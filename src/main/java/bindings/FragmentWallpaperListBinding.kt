/*
 * Holds the wallpaper list screen's views as untyped values and casts each one to its concrete
 * type whenever it is read.
 */
package bindings

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import databinding.RefreshListBinding
import databinding.ToolbarBinding

/**
 * View binding of fragment_wallpaper_list (kind 4): the root, the refresh list, the toolbar and
 * the overlay container above the list.
 */
class FragmentWallpaperListBinding(
    @JvmField val rootView: Any,
    @JvmField val listBinding: Any,
    @JvmField val toolbarBinding: Any,
    @JvmField val overlay: Any,
    @JvmField val kind: Int,
) {
    /**
     * Each getter casts on every access and throws ClassCastException if the stored value has
     * another type, for example when a plain View is passed where a CoordinatorLayout is expected.
     */
    val root: CoordinatorLayout
        get() = rootView as CoordinatorLayout

    val incRefreshList: RefreshListBinding
        get() = listBinding as RefreshListBinding

    val incToolbar: ToolbarBinding
        get() = toolbarBinding as ToolbarBinding

    val wallpaperListContentOver: FrameLayout
        get() = overlay as FrameLayout
}
