/*
 * bind looks up the toolbar inside the given root by R.id.toolbar and wraps both; getRoot returns
 * that same root view.
 */
package viewbinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.angolix.android.wallpaper.slideshow.R

/** View binding over layout/include_toolbar: the tab's toolbar. */
class IncludeToolbarBinding(private val rootView: View, val toolbar: Toolbar) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): IncludeToolbarBinding {
            // A layout without the toolbar fails at bind time with a NullPointerException that
            // names the resource, rather than failing later when the toolbar is used.
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
            return IncludeToolbarBinding(view, toolbar)
        }
    }
}
