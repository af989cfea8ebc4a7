/*
 * Opens a dialog-based full-screen pager over a list of wallpapers and offers two small static
 * helpers, one resolving a color and one clamping a count. open builds the overlay first, then the
 * adapter that shows it, then the dialog around that adapter. It publishes the dialog last,
 * through a shared holder that the overlay's listeners read when clicked. resolveColor and
 * scaledCount keep no state and never touch the viewer.
 */
package app.gallery.viewer

import android.content.Context
import android.content.res.TypedArray
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.gallery.SlideOverlayView
import com.code.domain.app.model.Wallpaper
import java.util.concurrent.atomic.AtomicReference

/** The full-screen wallpaper viewer and the small view helpers beside it. */
object WallpaperViewer {
    @JvmStatic
    fun open(
        activity: androidx.fragment.app.FragmentActivity,
        list: ArrayList<*>,
        position: Int,
        thumbnailView: ImageView?,
        recyclerView: RecyclerView?
    ) {
        // Listeners get this holder rather than the dialog, because the dialog is built only
        // after the adapter that needs them. It is filled in at the end of this method.
        val viewerHolder: AtomicReference<vi.a_2?> = AtomicReference()
        val shadowConfig = WallpaperImageLoader(9)
        val overlayConfig = dd.g0_2()

        // The overlay is inflated with a null parent, so the layout root's own layout params are
        // dropped; the adapter receives this view through g below.
        val mSlideOverlayView =
            LayoutInflater.from(activity).inflate(R.layout.layout_gallery_viewer_overlay, null) as SlideOverlayView
        // The element at position must be a Wallpaper. With an out-of-range position,
        // including any position in an empty list, this line throws.
        val wallpaper = list[position] as Wallpaper
        mSlideOverlayView.tvTitle.text = wallpaper.title
        mSlideOverlayView.ibClose.setOnClickListener(com.code.app.view.base.CloseClickListener(viewerHolder, 7))
        // Edit and set-wallpaper capture the wallpaper at position when open runs, with modes 0
        // and 1 passed to WallpaperClickListener.
        mSlideOverlayView.ibEdit.setOnClickListener(app.gallery.view.WallpaperClickListener(activity, wallpaper, 0))
        // Unlike edit and set-wallpaper, which get one wallpaper, info gets the whole list plus
        // the holder.
        mSlideOverlayView.ibInfo.setOnClickListener(
            com.code.app.view.main.gallery.WallpaperInfoClickListener(viewerHolder, activity, list, 1)
        )
        mSlideOverlayView.ibSetWallpaper.setOnClickListener(app.gallery.view.WallpaperClickListener(activity, wallpaper, 1))

        // The adapter receives the list, the loader and overlayConfig when it is constructed. Its
        // other fields are set below, before the dialog is built from it.
        val backgroundsAdapter = bj.a_2(list, shadowConfig, overlayConfig)
        // The thumbnail transition is wired only when both views are given. With either one
        // null, the viewer opens with no link back to the list.
        if (thumbnailView != null && recyclerView != null) {
            backgroundsAdapter.l = thumbnailView
            backgroundsAdapter.e = com.code.app.view.main.gallery.ViewerPageChangeListener(
                list,
                mSlideOverlayView,
                viewerHolder,
                recyclerView
            )
        }
        backgroundsAdapter.g = mSlideOverlayView
        // d receives position, the index the viewer was opened at.
        backgroundsAdapter.d = position
        backgroundsAdapter.i = false
        backgroundsAdapter.f = null

        val mDialogPlus = vi.a_2(activity, backgroundsAdapter)

        // The dialog is shown only for a non-empty list, but the holder is still set either
        // way.
        if (list.isNotEmpty()) {
            mDialogPlus.a.let {
                it.c = true
                (it.e as android.app.Dialog).show()
            }
        } else {
            // Nothing is shown and no exception is thrown; the warning is tagged with the
            // library_name string.
            Log.w(activity.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
        }

        // The holder is set after any show call, so it is filled by the time open returns, whether
        // or not the dialog appeared.
        viewerHolder.set(mDialogPlus)
    }

    @JvmStatic
    fun resolveColor(
        context: Context,
        additionalColor: Int? = null,
        attrResOverridingDefault: Int? = null,
        block: (() -> Any?)? = null
    ): Int {
        // A theme attribute takes precedence over additionalColor. If the attribute resolves
        // to 0 and block is given, block's result is used instead.
        return if (attrResOverridingDefault != null) {
            // The single requested attribute lands at index 0 of the TypedArray, which getColor
            // reads below.
            val array: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(attrResOverridingDefault))
            // The finally block recycles the TypedArray even when block throws.
            try {
                // 0 is the fallback for an unset or non-color attribute, so an attribute that
                // resolves to exactly 0, fully transparent black, is also replaced by block's
                // result.
                val color = array.getColor(0, 0)
                // block's result must be a Number, or the cast throws ClassCastException; the
                // finally block still recycles the array.
                if (color == 0 && block != null) {
                    (block.invoke() as Number).toInt()
                } else {
                    color
                }
            } finally {
                array.recycle()
            }
        } else {
            // With no attribute and no additionalColor, 0 is passed as the resource id.
            ContextCompat.getColor(context, additionalColor ?: 0)
        }
    }

    /**
     * The result is always limited to 1..10.
     */
    @JvmStatic
    fun scaledCount(count: Int, factor: Float, scale: Boolean): Int {
        // Unscaled, factor is added and the result truncated: count 3 with factor 1.5 gives
        // 4.5, which becomes 4.
        val raw = if (!(scale && factor != 1f)) {
            // scale with a factor of exactly 1 also takes this branch: count 3 gives 4.0, so 4.
            count + factor
        } else {
            // Factors above 1.75 become 1.5, and factors below 0.25 become 0.25. Count 4 with
            // factor 2 gives ceil(6.0) = 6, and count 4 with factor 0.1 gives ceil(1.0) = 1.
            val d = factor.let {
                when {
                    // The test is strict, so 1.75 itself is kept: count 4 gives ceil(7.0) = 7.
                    it > 1.75f -> 1.5f
                    it < 0.25f -> 0.25f
                    else -> factor
                }
            }
            // ceil rounds any fraction up: count 3 with factor 0.5 gives 1.5, which becomes 2.
            Math.ceil((count * d).toDouble()).toFloat()
        }
        // toInt truncates toward zero before the clamp. Count 20 with factor 2 gives 30, clamped
        // to 10. An unscaled count of -5 with factor 1.5 gives -3.5, then -3, then 1.
        return raw.toInt().coerceIn(1, 10)
    }
}
