/*
 * Collects the slideshow setup layout's views in one immutable object, all set in the constructor
 * with no lookups. It holds five buttons, two image buttons with their image views, two
 * RecyclerViews, two switches, several labels and containers, and a nested IncludeToolbarBinding
 * rather than a raw toolbar view. Callers reach each view as a field. The root stays private
 * behind getRoot.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import viewbinding.IncludeToolbarBinding

/** View binding over layout/fragment_wallpaper_setup (the slideshow setup tab). */
class FragmentWallpaperSetupBinding(
    private val rootView: CoordinatorLayout,
    val btnInterval: Button,
    val btnScaleType: Button,
    val btnScaleTypeDefault: Button,
    val btnStart: Button,
    val btnWallpaperType: Button,
    val contentView: ConstraintLayout,
    val defaultWallpapers: ConstraintLayout,
    val divider: View,
    val ibHome: ImageButton,
    val ibLock: ImageButton,
    val incToolbar: IncludeToolbarBinding,
    val ivHome: ImageView,
    val ivLock: ImageView,
    val labelDefaultDesc: TextView,
    val labelInterval: TextView,
    val labelScaleType: TextView,
    val labelScaleTypeDefault: TextView,
    val labelSetHome: TextView,
    val labelWallpaperType: TextView,
    val rvAlbums: RecyclerView,
    val rvPictures: RecyclerView,
    val slideshowData: LinearLayout,
    val swNotification: SwitchMaterial,
    val swShuffle: SwitchMaterial,
    val tvHome: TextView,
    val tvLock: TextView,
    val tvMinSize: TextView,
    val tvNotificationSmallInterval: TextView,
    val tvScreenStateChange: TextView,
    val tvStatus: TextView,
    val wallpaperSetupContentOver: FrameLayout,
    val wallpaperTypes: ConstraintLayout,
) : ViewBinding {
    /**
     * Narrows ViewBinding's return type to CoordinatorLayout, so callers that attach or inspect
     * the root need no cast; the returned view is the one given at construction.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
